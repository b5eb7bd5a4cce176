package com.talsaria.solbero.ui.home.calculated_values

import com.talsaria.solbero.TestScreens.idle
import com.google.firebase.database.FirebaseDatabase

/** Test support for the calculated-values screens (they run on the app's own Koin). */
object CalcTestSupport {
    fun set(path: String, value: Any) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value)
        idle()
    }
}
