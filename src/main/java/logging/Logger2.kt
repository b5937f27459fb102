/*
 * Passes a message to the subclass's write only when its level is at or above the mutable
 * minLevel, in enum order.
 */
package logging

abstract class Logger2 constructor(var minLevel: LogLevel) {
  abstract fun write(level: LogLevel, msg: String)
  fun debug(msg: String) = log(LogLevel.DEBUG, msg)
  fun log(level: LogLevel, msg: String) { if (minLevel <= level) write(level, msg) }
  fun info(msg: String) = log(LogLevel.INFO, msg)
  fun isEnabled(level: LogLevel) = minLevel <= level
  /**
   * The lambda runs only when the level is enabled.
   */
  fun logLazy(level: LogLevel, msg: () -> String) { if (isEnabled(level)) log(level, msg()) }
}
