/*
 * Discards every message: minLevel NONE filters out the real levels, and write does nothing.
 */
package logging

class SilentLogger : Logger2(LogLevel.NONE) {
  override fun write(level: LogLevel, msg: String) {}
}
