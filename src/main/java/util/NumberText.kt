package util

import java.text.DecimalFormat

/** Up to two decimals, no trailing zeros: 72.456 gives "72.46", 3.0 gives "3". */
fun Float.toFormattedString(): String = DecimalFormat("#.##").format(this)

fun Float.toDisplayString(): String = DecimalFormat("#.##").format(this)

/** A value that can be stored and plotted: neither NaN nor infinite. */
fun Float.isValidValue(): Boolean = isFinite()

fun Double.isValidValue(): Boolean = isFinite()
