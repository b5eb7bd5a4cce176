/*
 * Resolves drawer colors from the drawer style and the current theme. The helpers obtain a
 * TypedArray with no AttributeSet, using a default attribute and a default style, read entries by
 * index and recycle it. getThemeColor supplies fallbacks when the style leaves an entry unset.
 */
package app.drawer2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.util.TypedValue
import b3.a_2
import com.talsaria.solbero.R

internal val checkedState = intArrayOf(android.R.attr.state_checked)
internal val selectedState = intArrayOf(android.R.attr.state_selected)
/**
 * A negative attribute id means the state must be absent, so this spec matches views that are not
 * enabled.
 */
internal val disabledState = intArrayOf(-android.R.attr.state_enabled)
/**
 * An empty spec matches every state, so it must come last to act as the fallback.
 */
internal val emptyState = intArrayOf()

/**
 * Returns null when index i holds no color state list. Otherwise the result takes its disabled
 * color and default color from that entry, and uses one shared color for both checked and
 * selected.
 */
internal fun createColorStateList(ctx: Context, i: Int): ColorStateList? {
    val ta = ctx.obtainStyledAttributes(
        null, b7.b_2.O,
        R.attr.materialDrawerStyle,
        R.style.Widget_MaterialDrawerStyle
    )
    val textColor = ta.getColorStateList(i)
    var colorStateList: ColorStateList? = null
    if (textColor != null) {
        // Index 7 falls back to the theme's colorPrimary, or to 0 if the theme doesn't resolve it.
        val selectedColor = ta.getColor(
            7,
            getThemeColor(ctx, R.attr.colorPrimary, 0)
        )
        // Recycled in both branches only after every read, because a recycled array must not be
        // read.
        ta.recycle()

        val defaultColor = textColor.defaultColor
        val selectedItemTextColor = textColor.getColorForState(
            disabledState,
            defaultColor
        )
        // ColorStateList uses the first matching spec, so a disabled and checked item gets the
        // disabled color, not selectedColor.
        colorStateList = ColorStateList(
            arrayOf(
                disabledState,
                checkedState,
                selectedState,
                emptyState
            ), intArrayOf(
                selectedItemTextColor,
                selectedColor, selectedColor, defaultColor
            )
        )
    } else {
        ta.recycle()
    }
    return colorStateList
}

/**
 * Resolves attr with references followed. A resource id is loaded as a color, an inline value is
 * returned as is, and an unresolved attribute returns defaultColor.
 */
fun getThemeColor(ctx: Context, attr: Int, defaultColor: Int): Int {
    val value = TypedValue()
    var color = defaultColor
    if (ctx.theme.resolveAttribute(attr, value, true)) {
        if (value.resourceId != 0) {
            val resources: Resources = ctx.resources
            // The API 23+ branch passes the theme along; older versions use the theme-less
            // getColor.
            color = if (Build.VERSION.SDK_INT >= 23) {
                d3.f_2.b_2.a(resources, value.resourceId, ctx.theme)
            } else {
                resources.getColor(value.resourceId)
            }
        } else {
            // No resource behind the attribute, so data holds the value itself, such as a literal
            // color.
            color = value.data
        }
    }
    return color
}

/**
 * Index 1 falls back first to the theme's materialDrawerDividerColor, then to the
 * material_drawer_divider resource.
 */
fun getDividerColor(ctx: Context): Int {
    return resolveStyledValue(
        ctx, b7.b_2.O,
        R.attr.materialDrawerStyle,
        R.style.Widget_MaterialDrawerStyle
    ) { array: TypedArray ->
        array.getColor(
            1,
            getThemeColor(
                ctx,
                R.attr.materialDrawerDividerColor,
                a_2.getColor(
                    ctx,
                    R.color.material_drawer_divider
                )
            )
        )
    }
}

/**
 * Index 6; throws NullPointerException when the style sets no color state list there.
 */
fun getSecondaryDrawerTextColor(ctx: Context): ColorStateList {
    return createColorStateList(ctx, 6)
            ?: throw NullPointerException()
}


/**
 * Same as above, for index 3.
 */
fun getPrimaryDrawerIconColor(ctx: Context): ColorStateList {
    return createColorStateList(ctx, 3)
            ?: throw NullPointerException()
}

/**
 * Same as above, for index 4.
 */
fun getPrimaryDrawerTextColor(ctx: Context): ColorStateList {
    return createColorStateList(ctx, 4)
            ?: throw NullPointerException()
}

/**
 * The array is recycled after resolver returns, so resolver must not keep it. If resolver throws,
 * the recycle is skipped.
 */
fun <T> resolveStyledValue(
    ctx: Context, attrs: IntArray, attr: Int, style: Int,
    resolver: (TypedArray) -> T
): T {
    val ta = ctx.obtainStyledAttributes(
        null, attrs,
        attr, style
    )
    val result = resolver(ta)
    ta.recycle()
    return result
}

/**
 * Same as resolveStyledValue, but with the header attribute array, materialDrawerHeaderStyle and
 * Widget_MaterialDrawerHeaderStyle.
 */
fun <T> resolveStyledHeaderValue(ctx: Context, resolver: (TypedArray) -> T): T {
    return resolveStyledValue(
        ctx, b7.b_2.M,
        R.attr.materialDrawerHeaderStyle,
        R.style.Widget_MaterialDrawerHeaderStyle,
        resolver
    )
}
