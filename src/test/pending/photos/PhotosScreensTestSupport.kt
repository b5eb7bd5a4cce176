package com.talsaria.solbero.ui.home.photos

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.billing.BillingHelper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.photos.FirebasePhoto
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import photos.PhotosViewModel
import java.io.File

/**
 * TEMPORARY, with PhotosTestSupport: the photo screens' definitions as src/main/kotlin/app/di2/AppModules.kt and
 * app/di2/AppModules2.kt write them, until the Application starts Koin.
 */
object PhotosScreensTestSupport {
    fun startAppKoin() {
        PhotosTestSupport.startAppKoin()
        loadKoinModules(module {
            single { BillingHelper(androidApplication()) }
            viewModel { PhotosViewModel(androidApplication(), get(), get()) }
        })
    }

    /** A photo record with a local file under the app's files, as the import stores it. */
    fun storePhoto(uid: String, id: String, dateMillis: Long, downloadUrl: String = ""): FirebasePhoto {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$id.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val photo = FirebasePhoto(id, dateMillis, downloadUrl, Uri.fromFile(file).toString())
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("photos").child(id).setValue(photo)
        PhotosTestSupport.idle()
        return photo
    }

    /** The value at path in the Realtime Database stand-in (null when absent). */
    fun stored(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        PhotosTestSupport.idle()
        return value
    }

    /** PicturesFragment in a plain host until HomeActivity's nav host holds it. */
    fun showPictures(): Pair<FragmentActivity, PicturesFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PicturesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }
}
