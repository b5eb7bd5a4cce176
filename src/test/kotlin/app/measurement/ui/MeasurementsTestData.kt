package app.measurement.ui

import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.firebase_data_model.Measurement

/** The signed-in test user's measurements node, and a way to read what the screens stored. */
object MeasurementsTestData {
    fun signIn(): String {
        val uid = TestScreens.signInAnonymously()
        // The database stand-in outlives a test; each test starts with no measurements.
        measurementsRef().removeValue()
        idle()
        return uid
    }

    fun measurementsRef(): DatabaseReference =
        FirebaseDatabase.getInstance().getReference("users")
            .child(FirebaseAuth.getInstance().currentUser!!.uid).child("measurements")

    fun store(vararg measurements: Measurement) {
        measurements.forEach { measurementsRef().child(it.name).setValue(it) }
        idle()
    }

    fun read(ref: DatabaseReference): DataSnapshot {
        var result: DataSnapshot? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return result!!
    }

    /** name to index of every stored measurement. */
    fun indices(): Map<String, Int> = read(measurementsRef()).children.associate {
        it.key!! to (it.child("index").value as Number).toInt()
    }
}
