package onboarding

import app.calculation.model.MeasurementWrapper
import app.repo.MeasurementRepo

@Suppress("UNCHECKED_CAST")
class HeightCmSelectedEffect(
    viewModel: OnboardingViewModel,
    heightCm: Int,
    continuation: ci.d_2<in HeightCmSelectedEffect>
) : ei.i_2(2, continuation as ci.d_2<Any?>), ki.p
{
            @JvmField val viewModel = viewModel

            @JvmField val heightValue = heightCm

    override fun invokeSuspend(something: Any?): Any?
    {
        val viewModel = this.viewModel
        // Stores the centimetre value as a Float under startTime. When heightMeasurement is null,
        // nothing is stored.
        val measurement: MeasurementWrapper? = viewModel.heightMeasurement
        if (measurement != null) {
            val startTime = viewModel.startTime
            measurement.valueMap.put(startTime, heightValue.toFloat())
        }
            // The property is read again here; a null height measurement saves nothing.
            this.viewModel.heightMeasurement?.let { MeasurementRepo.saveMeasurementWrapper(it) }
            return Unit
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any?
    {
        // Builds a new instance bound to the given continuation and runs it at once; the scope
        // argument is not kept.
        return (create(coroutineScope as bl.c0_2, continuation as ci.d_2<*>) as HeightCmSelectedEffect).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ci.d_2<*>): ci.d_2<Unit>
    {
        return HeightCmSelectedEffect(viewModel, heightValue, completion as ci.d_2<in HeightCmSelectedEffect>) as ci.d_2<Unit>
    }
}
