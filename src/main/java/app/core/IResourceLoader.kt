/*
 * Looks up display text for an Android string resource id.
 */
package app.core

interface ResourceLoader {
    fun getString(id: Int): String
}
