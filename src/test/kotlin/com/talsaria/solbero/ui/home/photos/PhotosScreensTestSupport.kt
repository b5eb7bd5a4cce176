package com.talsaria.solbero.ui.home.photos

import com.talsaria.solbero.TestScreens.idle
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.photos.FirebasePhoto
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Test support for the photo screens, with PhotosTestSupport. */
object PhotosScreensTestSupport {
    /** FileProvider keeps its roots in a static cache, which would still point at an earlier test's files dir. */
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** A photo record with a local file under the app's files, as the import stores it. */
    fun storePhoto(uid: String, id: String, dateMillis: Long, downloadUrl: String = ""): FirebasePhoto {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$id.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val photo = FirebasePhoto(id, dateMillis, downloadUrl, Uri.fromFile(file).toString())
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("photos").child(id).setValue(photo)
        idle()
        return photo
    }

    /** PicturesFragment in a plain host with an action bar until HomeActivity's nav host holds it. */
    fun showPictures(): Pair<AppCompatActivity, PicturesFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PicturesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }
}
