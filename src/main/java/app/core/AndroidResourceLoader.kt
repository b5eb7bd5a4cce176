/*
 * Resolves string ids through the resources of the given Android Context.
 */
package app.core

import android.content.Context

class AndroidResourceLoader(private val application: Context) : ResourceLoader {
    override fun getString(id : Int): String {
        return application.getString(id)
    }
}
