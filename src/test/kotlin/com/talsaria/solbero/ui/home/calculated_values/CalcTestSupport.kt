package com.talsaria.solbero.ui.home.calculated_values

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Test support for the calculated-values screens (they run on the app's own Koin). */
object CalcTestSupport {
    fun start(): String {
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    fun set(path: String, value: Any) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value)
        idle()
    }

    /** The value stored at path in the Realtime Database stand-in (null when absent). */
    fun stored(path: String): Any? {
        var result: Any? = null
        var done = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot.value; done = true }
            override fun onCancelled(error: DatabaseError) { done = true }
        })
        waitFor("$path to be read") { done }
        return result
    }
}
