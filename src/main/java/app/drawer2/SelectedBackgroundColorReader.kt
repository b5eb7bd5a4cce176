/*
 * Resolver for resolveStyledValue that reads the color at index 7 of the styled TypedArray.
 */
package app.drawer2

import android.content.Context
import android.content.res.TypedArray
import b3.a_2
import com.talsaria.solbero.R
import kotlin.jvm.internal.Lambda

internal class SelectedBackgroundColorReader(private val context: Context) :
    Lambda<Int>(1), (TypedArray) -> Int {
    override fun invoke(p1: TypedArray): Int {
        // Falls back to the theme's materialDrawerSelectedBackgroundColor, then to
        // material_drawer_selected. The fallback is computed even when index 7 is set.
        return p1.getColor(
            7,
            getThemeColor(
                context,
                R.attr.materialDrawerSelectedBackgroundColor,
                a_2.getColor(
                    context,
                    R.color.material_drawer_selected
                )
            )
        )
    }
}
