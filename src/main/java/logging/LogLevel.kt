/*
 * Ordered by severity; Logger2 compares levels by declaration order, with NONE highest.
 */
package logging

enum class LogLevel { DEBUG, INFO, ERROR, NONE }
