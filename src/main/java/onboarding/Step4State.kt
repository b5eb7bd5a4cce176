/*
 * Holds built-in measurement visibility flags and custom measurements, both empty by default.
 */
package onboarding

import app.meltato.MeasurementType

data class Step4State(
    val measurementNameMap: Map<MeasurementType, Boolean> = emptyMap(),
    val customMeasurementMap: Map<String, String> = emptyMap(),
)
