/*
 * A two-state suspend lambda that loads caliper measurements for the view model's application and
 * posts them to the view model's mutable state. invoke builds a fresh instance through create and
 * runs it; if the repository call suspends, the caller receives COROUTINE_SUSPENDED. A later
 * resume re-enters invokeSuspend with label 1 and the loaded value as result.
 */
package app.loading

import androidx.lifecycle.MutableLiveData
import app.lorritra.ui2.AppHelpers
import app.syvivel.MeasurementRepository
import app.coroutines.Continuation2
import app.coroutines.CoroutineSingletons
import app.coroutines.SuspendLambda
import app.flow.CoroutineScope

class LoadValueCoroutine(private val viewModel: CalculatorViewModel, completion: Continuation2?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var liveData: MutableLiveData<Any?>? = null;
    private var label = 0

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return LoadValueCoroutine(viewModel, completion);
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create((p1 as CoroutineScope), p2 as Continuation2) as LoadValueCoroutine).invokeSuspend(Unit)
    }

    // Label 0 starts the load; label 1 resumes with the loaded value, which is then posted.
    override fun invokeSuspend(result: Any): Any? {
        var value: Any? = result
        val liveDataLocal: MutableLiveData<Any?>;
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = label
        when (currentLabel) {
            0 -> {
                AppHelpers.throwIfFailure(value);
                liveDataLocal = viewModel.mutableState
                val application = viewModel.application;
                // Kept in a field because the local does not survive a suspension; label 1 reads
                // it back.
                liveData = liveDataLocal;
                label = 1;
                // If the load returns without suspending, control falls through to postValue with
                // label already set to 1.
                value = MeasurementRepository.loadCaliperMeasurements(application, this);
                if (value === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                AppHelpers.throwIfFailure(value)
                liveDataLocal = liveData!!;
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // postValue hands the value to the main thread, so posting works whichever thread resumes
        // the coroutine.
        liveDataLocal.postValue(value)
        return Unit;
    }

}
