/*
 * Checkbox change handler bound to one measurement. It forwards that measurement and the new
 * checked value to the supplied callback, then logs an analytics event with the measurement name
 * and the value as a string.
 */
package onboarding

import app.meltato.MeasurementType as DefinedMeasurement
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import kotlin.jvm.internal.Lambda

class MeasurementCheckedAction(
    val onCheckedChange: Function2<DefinedMeasurement, Boolean, Unit>,
    val measurement: DefinedMeasurement,
    val analytics: FirebaseAnalytics
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        onCheckedChange.invoke(measurement, it)
        analytics.logEvent("onboarding_measurement_checked") {
            param("measurement_name", measurement.name)
            param("selected", it.toString())
        }
    }
}
