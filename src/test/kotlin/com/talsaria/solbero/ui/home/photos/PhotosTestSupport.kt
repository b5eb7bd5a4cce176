package com.talsaria.solbero.ui.home.photos

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Test support for the photo part (it runs on the app's own Koin). */
object PhotosTestSupport {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Signs a new user in through the Auth stand-in's own API and gives the uid. */
    fun signIn(): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("p${UUID.randomUUID().toString().take(8)}@example.com", "secret123")
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** The stored records under users/<uid>/photos, keyed by id. */
    @Suppress("UNCHECKED_CAST")
    fun records(uid: String): Map<String, Map<String, Any?>> {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("photos")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
                override fun onCancelled(error: DatabaseError) {}
            })
        idle()
        return (value as? Map<String, Map<String, Any?>>) ?: emptyMap()
    }
}
