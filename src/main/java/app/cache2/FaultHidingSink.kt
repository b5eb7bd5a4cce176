package app.cache2

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** Sink that never throws IOException. On failure it stops writing and invokes the callback. */
internal class FaultHidingSink(delegate: Sink, private val onError: (IOException) -> Unit) :
    ForwardingSink(delegate) {

    /**
     * Once set this is never cleared, so every later write, flush or close failure is hidden and
     * writes are dropped.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (this.failed) {
            source.skip(byteCount) // Eat writes to this stream.
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // Set before the callback runs, so any write made from inside onError is skipped.
            failed = true
            onError(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
