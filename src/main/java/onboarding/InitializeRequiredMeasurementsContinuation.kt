/*
 * Keeps resume state for OnboardingViewModel's required-measurement initialization. invokeSuspend
 * stores the resume value in result and flags label. It then calls
 * accessInitializeRequiredMeasurements again, passing this object as the continuation.
 */
package onboarding

@Suppress("UNCHECKED_CAST")
class InitializeRequiredMeasurementsContinuation(viewModel: OnboardingViewModel, continuation: ci.d_2<in InitializeRequiredMeasurementsContinuation>) : ei.c_2(continuation as ci.d_2<Any?>)
{
    @JvmField val viewModel = viewModel
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var savedViewModel: OnboardingViewModel? = null

    override fun invokeSuspend(something: Any?): Any?
    {
        this.result = something
        // sign bit marks a resumed call
        this.label = label or Int.MIN_VALUE
        return OnboardingViewModel.accessInitializeRequiredMeasurements(viewModel, this)
    }
}
