/*
 * Describes a successful image load: the drawable, its request, where the data came from, the
 * memory and disk cache keys, and the sampling and placeholder flags, with value equality over all
 * seven fields.
 */
package app.imageload

import android.graphics.drawable.Drawable
import app.enums.EnumSupport
import coil.memory.MemoryCache

public class SuccessResult(

    override val drawable: Drawable,

    override val request: ImageRequest,

    public val dataSource: Int,

    public val memoryKey: MemoryCache.Key?,

    public val diskKey: String?,

    public val isSampled: Boolean,

    public val isPlaceholderMemoryCacheUsed: Boolean,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        return drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryKey == other.memoryKey &&
            diskKey == other.diskKey &&
            isSampled == other.isSampled &&
            isPlaceholderMemoryCacheUsed == other.isPlaceholderMemoryCacheUsed
    }

    /**
     * Folds the same seven fields that equals compares, using the usual multiply-by-31 step, so
     * equal results hash equally; dataSource goes through EnumSupport.hashOf and a null cache key
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + EnumSupport.hashOf(dataSource)
        result = 31 * result + (memoryKey?.hashCode() ?: 0)
        result = 31 * result + (diskKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderMemoryCacheUsed.hashCode()
        return result
    }
}
