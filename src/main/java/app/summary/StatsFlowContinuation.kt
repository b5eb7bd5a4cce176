/*
 * Sends two-argument suspending calls from flow operators to one of several handlers, picked by
 * the case number fixed at construction. Case 0 builds a gain/loss card from a finished
 * calculation and stores it on the summary view model's state. Case 1 builds onboarding step-3
 * state from two Firebase values. Any other case treats the owner as a suspending function,
 * applies it to the incoming value or array, and emits the result to the given collector. Each
 * branch casts the owner directly, so its type must match the case.
 */
package app.summary

import app.lorritra.BodyFatMethod
import app.lorritra.wizard.OnboardingViewModel
import app.lorritra.wizard.Step3State
import app.calculations.store.CalculationWithEvents
import cm.Logger2
import app.metrics.model.EventUiModel
import app.metrics.model.GainLossUiModel
import app.util.StringUtils
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.FirebaseDataModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

/** Suspending transform shared by several flow operators; [caseId] selects the one that runs. */
class StatsFlowContinuation(
    private val caseId: Int,
    private val owner: Any
) {

    suspend operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val vm = owner as SummaryViewModel
                updateTotalGainLoss(vm, arg1 as Boolean?, arg2 as CalculationWithEvents?)
            }
            1 -> {
                val vm = owner as OnboardingViewModel
                combineStep3(vm, arg1 as FirebaseDataModel, arg2 as FirebaseDataModel)
            }
            2 -> {
                transform(arg1 as FlowCollector<Any?>, arg2)
            }
            else -> invokeCase(arg1 as FlowCollector<Any?>, arg2 as Array<Any?>)
        }
    }

    /**
     * A true flag with a calculation fills the card. A false or null flag clears it. A true flag
     * with a null calculation changes nothing.
     */
    private fun updateTotalGainLoss(vm: SummaryViewModel, calculationIsFinished: Boolean?, calculationWithEvents: CalculationWithEvents?): Any? {
        if (calculationIsFinished == true) {
            if (calculationWithEvents != null) {
                val showNativeAds = vm.showNativeAdsState.value
                val context = vm.appContext

                // The event with the newest timestamp decides the card. With no events, diff is
                // 0F, which counts as a loss.
                val latestEvent = calculationWithEvents.events.maxByOrNull { it.timeStamp }

                val diff = latestEvent?.value ?: 0F
                // Example: a latest value of -2.5 gives isGain false, the loss title, and
                // StringUtils.fmt(2.5) followed by the unit, so the sign survives only in isGain.
                val isGain = diff > 0F
                val title = if (isGain) context.getString(R.string.title_gain) else context.getString(R.string.title_loss)
                val amount = "${StringUtils.fmt(abs(diff))} ${calculationWithEvents.calculation.unit}"
                val eventsUi = calculationWithEvents.events.map {
                    EventUiModel(
                        timeStamp = it.timeStamp,
                        value = it.value
                    )
                }
                val gainLossUiModel = GainLossUiModel(title, amount, eventsUi, isGain)

                // Copies the snapshot read before the mapping and clears any earlier error
                // message.
                vm.showNativeAdsState.value = showNativeAds.copy(gainLossUiModel = gainLossUiModel, errorMessage = null)
            }
        } else {
            vm.showNativeAdsState.value = vm.showNativeAdsState.value.copy(gainLossUiModel = null)
        }
        return null
    }

    /**
     * Publishes state only when both the method name and the gender flag are present. Otherwise it
     * only logs.
     */
    private fun combineStep3(vm: OnboardingViewModel, it: FirebaseDataModel, it2: FirebaseDataModel) {
        val bodyFatMethodFirebaseDataModel = it.getValue(String::class.java)
        val isMale2 = it2.getValue(Boolean::class.java)

        Logger2.log("Combining Step 3 State Flows; $bodyFatMethodFirebaseDataModel, $isMale2")

        if (bodyFatMethodFirebaseDataModel != null && isMale2 != null) {
            // valueOf throws IllegalArgumentException when the string matches no BodyFatMethod
            // constant.
            val bodyFatMethod = BodyFatMethod.valueOf(bodyFatMethodFirebaseDataModel)
            // This is set before the Step3State is published, so it already matches when
            // genderMutableFlow updates.
            vm.bodyFatMethod = bodyFatMethod

            Step3State(bodyFatMethod, isMale2).also {
                vm.genderMutableFlow.value = it
            }
        }
    }

    /**
     * Case 2: the owner is a one-argument suspending function applied to the upstream value.
     */
    private suspend fun transform(collector: FlowCollector<Any?>, it: Any?) {
        val transform = owner as suspend (Any?) -> Any?
        val result = transform.invoke(it)

        collector.emit(result)
    }

    /**
     * Cases 3 and 4 read three and four array entries. Any other case uses only the first two.
     */
    private suspend fun invokeCase(collector: FlowCollector<Any?>, args: Array<Any?>) {
        val result = when (caseId) {
            3 -> {
                val transform = owner as suspend (Any?, Any?, Any?) -> Any?
                transform.invoke(args[0], args[1], args[2])
            }
            4 -> {
                val transform = owner as suspend (Any?, Any?, Any?, Any?) -> Any?
                transform.invoke(args[0], args[1], args[2], args[3])
            }
            else -> {
                val transform = owner as suspend (Any?, Any?) -> Any?
                transform.invoke(args[0], args[1])
            }
        }
        collector.emit(result)
    }

}
