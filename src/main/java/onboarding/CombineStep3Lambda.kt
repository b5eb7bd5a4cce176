/*
 * Builds the step 3 lambda, which reads the stored body fat method name and gain/loss flag. Only
 * when both are present does it record the method in calcMethod and publish Step3State.
 */
package onboarding

import app.calculation.SnapshotResult
import app.logging.AppLogger
import app.meltato.BodyFatMethod

fun OnboardingViewModel.combineStep3Lambda(): suspend (SnapshotResult, SnapshotResult) -> Unit? =
    { bodyFat, gainLoss ->
        val bodyFatValue: String? = bodyFat.getValue(String::class.java)
        val gainLossValue: Boolean? = gainLoss.getValue(Boolean::class.java)
        AppLogger.log("Combining Step 3 State Flows; $bodyFatValue, $gainLossValue")
        if (bodyFatValue != null && gainLossValue != null) {
            // valueOf throws IllegalArgumentException if the stored string is not the name of a
            // BodyFatMethod constant.
            val bfEnum = BodyFatMethod.valueOf(bodyFatValue)
            calcMethod = bfEnum
            step3State.value = Step3State(bodyFatMethod = bfEnum, showTotalGainLoss = gainLossValue)
        }
    }
