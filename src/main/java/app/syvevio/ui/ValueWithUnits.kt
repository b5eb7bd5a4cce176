/*
 * Pairs an already formatted value string with its units label.
 */
package app.syvevio.ui

data class ValueWithUnits(val value: String, val units: String)
