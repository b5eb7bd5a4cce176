package app.ui.slider

import geometry.Position
import kotlin.jvm.internal.Lambda

object LabelMeasureLambda : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // The position is read but not used.
        val packedValue = (p1 as Position).packedValue
        // Always returns Unit; p1 must be a Position or the cast throws.
        return Unit
    }
}
