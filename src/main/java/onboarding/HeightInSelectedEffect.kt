/*
 * Sets the inches part of the onboarding view model's height measurement at its startTime, then
 * saves the measurement through MeasurementRepo. invoke builds a new instance through create,
 * which carries over viewModel and heightIn with the given completion, and then runs invokeSuspend
 * on it with Unit. The body has no step that waits and returns Unit after one pass.
 */
package onboarding

import app.repo.MeasurementRepo

@Suppress("UNCHECKED_CAST")
class HeightInSelectedEffect(
    viewModel: OnboardingViewModel,
    heightIn: Int,
    continuation: ci.d_2<in HeightInSelectedEffect>
) : ei.i_2(2, continuation as ci.d_2<Any?>), ki.p
{
            @JvmField val viewModel = viewModel

            @JvmField val heightIn = heightIn

    override fun invokeSuspend(p0: Any?): Any?
    {
            // Inches are applied at startTime, then the wrapper is saved. Both steps do nothing
            // when heightMeasurement is null.
            viewModel.heightMeasurement?.setInches(this.heightIn, viewModel.startTime)
            viewModel.heightMeasurement?.let { MeasurementRepo.saveMeasurementWrapper(it) }
            return Unit
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any?
    {
        return (create(coroutineScope as bl.c0_2, continuation as ci.d_2<*>) as HeightInSelectedEffect).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ci.d_2<*>): ci.d_2<Unit>
    {
        return HeightInSelectedEffect(viewModel, heightIn, completion as ci.d_2<in HeightInSelectedEffect>) as ci.d_2<Unit>
    }

}
