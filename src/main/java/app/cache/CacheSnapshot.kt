/*
 * Exposes the file at path metadata in bodySource as a lazily opened, cached buffered source.
 * Calling close releases that source together with the optional closeable.
 */
package app.cache

import java.io.Closeable
import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import util.Closeables

class CacheSnapshot(
    val metadata: Path,
    val bodySource: FileSystem,
    val key: String,
    val closeable: Closeable?
) : CacheBody() {
    private var cachedSource: BufferedSource? = null
    private var closed: Boolean = false

    /**
     * Always null, so a snapshot never carries a tag.
     */
    override val tag: CacheBody.Tag? get() = null

    override fun close() {
        synchronized(this) {
            closed = true
            cachedSource?.let { Closeables.closeQuietly(it) }
            closeable?.let { Closeables.closeQuietly(it) }
        }
    }

    @get:Throws(IOException::class)
    override val source: BufferedSource get() = synchronized(this) {
        check(!closed) { "closed" }
        // Opens the source on the first call and reuses it afterwards. After close, check throws
        // IllegalStateException.
        cachedSource ?: bodySource.source(metadata).buffer().also {
            cachedSource = it
        }
    }
}
