package app.cache

import java.io.File
import okio.BufferedSource
import util.Closeables

/**
 * A [CacheBody] that serves an already opened source and requires a cache directory.
 */
class FileCacheBody(
    private var bufferedSource: BufferedSource?,
    cacheDir: File,
    override val tag: CacheBody.Tag?
) : CacheBody() {

    private var closed: Boolean = false

    /**
     * Construction throws IllegalArgumentException unless cacheDir exists and is a directory.
     */
    init {
        // sanity checks
        require(cacheDir.isDirectory) { "cacheDirectory must be a directory." }
    }

    override fun close() {
        synchronized(this) {
            closed = true
            bufferedSource?.let { Closeables.closeQuietly(it) }
        }
    }

    /**
     * Returns the same source on every call. It throws IllegalStateException after close and
     * NullPointerException when built with null.
     */
    override val source: BufferedSource
        get() = synchronized(this) {
            check(!closed) { "closed" }
            // fails when no source is held
            bufferedSource ?: throw NullPointerException()
        }
}
