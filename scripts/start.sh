#!/usr/bin/env bash
# Starts the program: builds it, then runs the real App and MainActivity under Robolectric (the app's
# host on machines without Android) and reads commands from standard input (see README, "Start").
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test </dev/null >&2
# The SDKs' own HTTPS requests (Facebook's) go to a closed port of this machine.
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" shell.AppShell
