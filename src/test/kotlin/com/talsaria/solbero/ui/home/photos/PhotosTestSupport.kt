package com.talsaria.solbero.ui.home.photos

import com.talsaria.solbero.TestScreens.stored

/** Test support for the photo part (it runs on the app's own Koin). */
object PhotosTestSupport {
    /** The stored records under users/<uid>/photos, keyed by id. */
    @Suppress("UNCHECKED_CAST")
    fun records(uid: String): Map<String, Map<String, Any?>> = (stored("users/$uid/photos") as? Map<String, Map<String, Any?>>) ?: emptyMap()
}
