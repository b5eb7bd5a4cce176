package app.cache

import java.io.Closeable
import java.io.IOException
import okio.BufferedSource

/**
 * A closeable body that exposes its data as a buffered source.
 */
abstract class CacheBody : Closeable {
    /**
     * Returns the metadata attached to this body, or null if there is none.
     */
    abstract val tag: Tag?

    /** Metadata that can be attached to a body. */
    abstract class Tag

    /**
     * Returns the source of the data for this body.
     */
    @get:Throws(IOException::class)
    abstract val source: BufferedSource
}
