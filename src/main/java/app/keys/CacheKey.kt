package app.keys

import app.cache.CacheBody

/**
 * Key made of a [CacheBody], an optional label and an operation type.
 */
data class CacheKey(
    val source: CacheBody,
    val label: String?,
    @Operation val type: Int
) : KeyBase()
