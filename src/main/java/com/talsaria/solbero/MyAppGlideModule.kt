/*
 * Registers a Glide module so that Firebase Storage references can be passed straight to Glide as
 * image models and read as input streams.
 */
package com.talsaria.solbero

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.google.firebase.storage.StorageReference
import app.storage.StorageReferenceLoader
import java.io.InputStream

@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // Here we add loaders for the model types we need to be loaded
        registry.append(StorageReference::class.java, InputStream::class.java,
            StorageReferenceLoader.StorageLoaderFactory()
        )

    }

}
