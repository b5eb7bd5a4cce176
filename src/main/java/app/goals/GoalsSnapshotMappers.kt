package app.goals

import app.calculation.getValueOrNull
import app.calculation.model.MeasurementWrapper
import app.calculation.model.StoredCalculation
import app.db.query.CalculationWithEvents
import com.google.firebase.database.DataSnapshot
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.Measurement

/** The goals stored under the user's goals node; children that are no goal are skipped. */
fun DataSnapshot.mapToGoalsModel(): List<Goal> = children.mapNotNull { it.getValueOrNull(Goal::class.java) }

/** The user's measurements, each wrapped for the goals grouping. */
fun DataSnapshot.measurements(): List<MeasurementWrapper> =
    children.mapNotNull { it.getValueOrNull(Measurement::class.java) }.map { MeasurementWrapper(it) }

/** The stored calculated values, in the form the goals grouping reads. */
fun List<CalculationWithEvents>.calculations(): List<StoredCalculation> =
    map { StoredCalculation.Factory.fromCalculationWithEvents(it) }
