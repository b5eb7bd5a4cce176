package app.cache

import java.io.InputStream

/**
 * An InputStream decorator that reports a very large number of available bytes
 * until the wrapped stream signals its end, after which it reports zero.
 */
class TrackingInputStream(val source: InputStream) : InputStream() {
    /**
     * 1024 * 1024 * 1024 = 1,073,741,824, which still fits in an Int (max 2,147,483,647).
     */
    var available = 1024 * 1024 * 1024 // reported until the end of the stream is reached

    /**
     * Only -1, the end-of-stream result, changes available, dropping it to 0. Byte counts and
     * single bytes leave it unchanged, so it never counts down.
     */
    private fun updateAvailableBytesLeft(amount: Int) {
        if (amount == -1) {
            available = 0
        }
    }

    override fun available(): Int {
        return available
    }

    override fun close() {
        source.close()
    }

    override fun read(): Int {
        val amount = source.read()
        updateAvailableBytesLeft(amount)
        return amount
    }

    /**
     * Skipping leaves available unchanged, even when the skip reaches the end.
     */
    override fun skip(byteCount: Long): Long {
        return source.skip(byteCount)
    }

    override fun read(buffer: ByteArray?): Int {
        val amount = source.read(buffer)
        updateAvailableBytesLeft(amount)
        return amount
    }

    override fun read(buffer: ByteArray?, offset: Int, length: Int): Int {
        val amount = source.read(buffer, offset, length)
        updateAvailableBytesLeft(amount)
        return amount
    }
}
