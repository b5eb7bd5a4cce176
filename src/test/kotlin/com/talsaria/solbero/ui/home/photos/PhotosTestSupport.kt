package com.talsaria.solbero.ui.home.photos

import android.os.Looper
import app.core.FirebaseEventLogger
import app.data.PhotosRepo
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The Application that loads the Koin modules is not in the build yet (branch shell); until it is,
 * the tests start FirebaseApp and Koin as it does, with the two definitions of the app's module that the photo screens use
 * (src/main/kotlin/app/di2/AppModules.kt: PhotosRepo(androidApplication(), get())).
 */
object PhotosTestSupport {
    fun startAppKoin() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single { PhotosRepo(androidApplication(), get()) }
            })
        }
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
