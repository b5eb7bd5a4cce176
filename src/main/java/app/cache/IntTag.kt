/*
 * Tag carrying a single Int value for cache bodies.
 */
package app.cache

class IntTag(val value: Int) : CacheBody.Tag()
