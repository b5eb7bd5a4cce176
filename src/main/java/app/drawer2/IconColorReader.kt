/*
 * Resolver for resolveStyledValue that returns the color state list at index 2; an unset entry
 * throws NullPointerException.
 */
package app.drawer2

import android.content.res.ColorStateList
import android.content.res.TypedArray
import kotlin.jvm.internal.Lambda

internal object IconColorReader : Lambda<ColorStateList>(1), (TypedArray) -> ColorStateList {
    override fun invoke(p1: TypedArray): ColorStateList {
        return p1.getColorStateList(2) ?: throw NullPointerException()
    }
}
