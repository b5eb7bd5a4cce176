package com.talsaria.solbero.ui.home.goals

import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens.stored
import app.calculation.model.MeasurementWrapper
import app.repo.MeasurementRepo
import com.talsaria.solbero.firebase_data_model.Measurement

/** Test support for the goals screens (they run on the app's own Koin). */
object GoalsTestSupport {
    const val DAY = 24 * 60 * 60 * 1000L

    /** A measurement with a value each day, from 80 ten days ago down by 0.2 a day. */
    fun weightWithValues() {
        MeasurementRepo.saveMeasurement(Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg"))
        idle()
        val now = System.currentTimeMillis()
        val weight = MeasurementWrapper(Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg"))
        for (day in 10 downTo 1) weight.writeValue(80f - (10 - day) * 0.2f, now - day * DAY, null)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun goals(uid: String): Map<String, Map<String, Any?>> = (stored("users/$uid/goals") as? Map<String, Map<String, Any?>>).orEmpty()
}
