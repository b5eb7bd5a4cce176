/*
 * Formats an Int label with Int.toString, so 42 becomes "42"; RangeSlider uses it by default.
 */
package app.ui.slider

val IntLabelFormatter: (Int) -> String = Int::toString
