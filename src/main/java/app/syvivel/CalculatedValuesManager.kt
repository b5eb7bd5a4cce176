/*
 * Makes sure the user has one stored calculation for each calculation type the app knows.
 * ensureCalculatedValues walks every CalculationType, and for each type with no matching entry in
 * the given values it passes that type's label list to createCalculatedValue.
 * createCalculatedValue checks names once more before inserting a Calculation through the
 * repository. The label lists hold the display names a stored value may carry, from AppConstants
 * plus fixed English, Portuguese and Italian strings, so a translated name still counts as
 * present.
 */
package app.syvivel

import app.measurement2.FirebaseCalculatedValue
import app.calculations.store.Calculation
import app.constants.AppConstants
import app.logging.DebugLog
import com.talsaria.solbero.calculators.CalculationType

class CalculatedValuesManager(val calculatedValuesRepo: CalculationRepository) {

    /**
     * Each list is matched against FirebaseCalculatedValue.name with an exact, case-sensitive
     * contains, so a name differing in case or by one character is not recognised.
     */
    val navyLabels: List<String> = listOf(
        AppConstants.bodyFatPercentageNavyString,
        "Body Fat Percentage - Navy Method",
        "Percentual de Gordura Corporal - Método da Marinha"
    )
    val caliperLabels = listOf(
        AppConstants.bodyFatPercentageCaliperString,
        "Body Fat Percentage - Caliper Method",
        "Percentual de Gordura Corporal - Método Caliper",
        "Percentuale di grasso corporeo - Metodo di pinza"
    )
    val bmiLabels = listOf(
        AppConstants.bmiString,
        "BMI"
    )
    val leanBodyMassLabels = listOf(
        AppConstants.leanBodyMassString,
        "Lean Body Mass",
        "Massima massa corporea"
    )
    val bodyFatMassLabels = listOf(
        AppConstants.bodyFatMassString,
        "Body Fat Mass",
        "Massa del grasso corporeo"
    )
    val waistToHipsLabels = listOf(
        AppConstants.waistToHipsString,
        "Waist to Hips Ratio",
        "Vita a Hips Rapporto"
    )
    val waistToHeightLabels = listOf(
        AppConstants.waistToHeightString,
        "Waist to Height Ratio"
    )

    val heightLabels = listOf("Height", AppConstants.heightString)
    val weightLabels = listOf("Weight", AppConstants.weightString)
    val waistLabels = listOf("Waist", "Girovita", AppConstants.waistString)
    val neckLabels = listOf("Neck", AppConstants.neckString)
    val hipsLabels = listOf("Hips", AppConstants.hipsString)

    val chestCaliperLabels = listOf(
        "Fat Caliper - Chest",
        "Compasso De Calibre De Gordura - Peito",
        AppConstants.chestCaliper
    )
    val abdomenCaliperLabels = listOf(
        "Fat Caliper - Abdomen",
        "Compasso de Calibre Gordo - Abdômen",
        "Fat Caliper - Addome",
        AppConstants.abdomenCaliper
    )
    val thighCaliperLabels = listOf(
        "Fat Caliper - Thigh",
        "Compasso De Calibre Gordo - Coxa",
        "Fat Caliper - Coscia",
        AppConstants.thighCaliper
    )
    val tricepsCaliperLabels = listOf(
        "Fat Caliper - Triceps",
        "Compasso De Calibre De Gordura - Tríceps",
        "Fat Caliper - Triceps",
        AppConstants.tricepsCaliper
    )
    val bodyFatPercentageLabels = listOf(
        "Body Fat Percentage",
        "Percentual de Gordura Corporal",
        AppConstants.bodyFatPercentageString
    )

    /**
     * Inserts one Calculation for the type unless some value already uses one of the given labels
     * as its name. The title comes from type.label() and the notes store the enum constant's
     * toString.
     */
    suspend fun createCalculatedValue(
        labels: List<String>,
        values: List<FirebaseCalculatedValue>,
        type: CalculationType,
        userId: String
    ) {
        // A value saved with, say, name "BMI" but no matching calculationType still blocks a
        // second BMI calculation here.
        if (values.any { labels.contains(it.name) }) return

        calculatedValuesRepo.insert(
            Calculation(
                title = type.label(),
                userId = userId,
                notes = type.toString()
            )
        )

        DebugLog.log("Creating new calculated value type: $type")
    }

    /**
     * Visits each CalculationType once, in declaration order, and treats a type as present when
     * any value has that calculationType. The values list is not refreshed after an insert, but
     * because each type is visited once, a single call inserts at most one row per type.
     */
    suspend fun ensureCalculatedValues(
        values: List<FirebaseCalculatedValue>,
        userId: String
    ) {
        for (type in CalculationType.values()) {
            val exists = values.any { it.calculationType == type }
            DebugLog.log("$type found == $exists")

            if (!exists) {
                // Selected by the enum's declaration order
                when (type.ordinal) {
                    // Ordinal 0 pairs with the navy labels, 1 with caliper, and so on up to 6.
                    // Reordering or adding enum constants would pair a type with a different label
                    // list.
                    0 ->
                        createCalculatedValue(
                            labels = navyLabels,
                            values = values,
                            type = type,
                            userId = userId
                        )

                    1 ->
                        createCalculatedValue(
                            labels = caliperLabels,
                            values = values,
                            type = type,
                            userId = userId
                        )

                    2 ->
                        createCalculatedValue(
                            bmiLabels,
                            values,
                            type,
                            userId
                        )

                    3 ->
                        createCalculatedValue(
                            leanBodyMassLabels,
                            values,
                            type,
                            userId
                        )

                    4 ->
                        createCalculatedValue(
                            bodyFatMassLabels,
                            values,
                            type,
                            userId
                        )

                    5 ->
                        createCalculatedValue(
                            waistToHipsLabels,
                            values,
                            type,
                            userId
                        )

                    // A type with ordinal 7 or higher falls to the empty else branch and is never
                    // created, even when it is missing.
                    6 ->
                        createCalculatedValue(
                            waistToHeightLabels,
                            values,
                            type,
                            userId
                        )

                    else -> {}
                }
            }
        }
    }
}
