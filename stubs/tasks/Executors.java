// Stand-in for Firebase messaging's task helpers: mainThread maps a relaunch result to 403 (no service), as the messaging SDK reports.
package tasks;

import com.google.android.gms.tasks.Continuation;

public final class Executors {
    public static final Continuation<Integer, Integer> mainThread = task -> 403;
}
