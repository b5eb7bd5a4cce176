/*
 * Sets the feet part of the onboarding view model's height measurement at its startTime, then
 * saves the measurement through MeasurementRepo. invoke first calls create, which builds a fresh
 * instance with the same viewModel and heightFt and the given completion, and then runs
 * invokeSuspend on that instance with Unit. The body finishes in one pass and returns Unit.
 */
package onboarding

import app.repo.MeasurementRepo

@Suppress("UNCHECKED_CAST")
class HeightFtSelectedEffect(
    viewModel: OnboardingViewModel,
    heightFt: Int,
    continuation: ci.d_2<in HeightFtSelectedEffect>
) : ei.i_2(2, continuation as ci.d_2<Any?>), ki.p
{
            @JvmField val viewModel = viewModel

            @JvmField val heightFt = heightFt

    override fun invokeSuspend(p0: Any?): Any?
    {
            // Feet are applied at startTime before the save. Both steps do nothing when
            // heightMeasurement is null.
            viewModel.heightMeasurement?.setFeet(this.heightFt, viewModel.startTime)
            viewModel.heightMeasurement?.let { MeasurementRepo.saveMeasurementWrapper(it) }
            return Unit
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any?
    {
        return (create(coroutineScope as bl.c0_2, continuation as ci.d_2<*>) as HeightFtSelectedEffect).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ci.d_2<*>): ci.d_2<Unit>
    {
        return HeightFtSelectedEffect(viewModel, heightFt, completion as ci.d_2<in HeightFtSelectedEffect>) as ci.d_2<Unit>
    }

}
