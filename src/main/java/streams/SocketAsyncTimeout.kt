/*
 * Binds an okio AsyncTimeout to a socket. When the timeout fires, the socket is closed, and
 * timeout failures surface as SocketTimeoutException.
 */
package streams

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout

internal class SocketAsyncTimeout(
  @JvmField internal val socket: Socket
) : AsyncTimeout() {
  override fun newTimeoutException(cause: IOException?): IOException {
    return SocketTimeoutException("timeout").apply {
      // The cause is chained only when one is given.
      if (cause != null) {
        initCause(cause)
      }
    }
  }

  /**
   * Failures while closing are logged rather than thrown. An AssertionError propagates unless
   * isAndroidGetsocknameError matches it.
   */
  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      if (e.isAndroidGetsocknameError) {
        logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
      } else {
        throw e
      }
    }
  }
}
