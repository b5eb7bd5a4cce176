package com.talsaria.solbero.ui.home.goals

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.calculation.model.MeasurementWrapper
import app.repo.MeasurementRepo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.firebase_data_model.Measurement
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Test support for the goals screens (they run on the app's own Koin). */
object GoalsTestSupport {
    const val DAY = 24 * 60 * 60 * 1000L

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Signs a new user in through the Auth stand-in and gives the uid. */
    fun signIn(): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("g${UUID.randomUUID().toString().take(8)}@example.com", "secret123")
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** A measurement with a value each day, from 80 ten days ago down by 0.2 a day. */
    fun weightWithValues() {
        MeasurementRepo.saveMeasurement(Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg"))
        idle()
        val now = System.currentTimeMillis()
        val weight = MeasurementWrapper(Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg"))
        for (day in 10 downTo 1) weight.writeValue(80f - (10 - day) * 0.2f, now - day * DAY, null)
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

    @Suppress("UNCHECKED_CAST")
    fun goals(uid: String): Map<String, Map<String, Any?>> = (stored("users/$uid/goals") as? Map<String, Map<String, Any?>>).orEmpty()

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    fun nodes(view: View): List<SemanticsNode> = composeRoot(view)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
