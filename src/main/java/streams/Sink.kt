/*
 * Byte-consuming stream: write receives a Buffer and a byte count, alongside flush, close and an
 * okio Timeout.
 */
package streams

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Timeout

interface Sink : Closeable, Flushable {
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
