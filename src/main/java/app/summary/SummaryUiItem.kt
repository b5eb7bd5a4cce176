/*
 * Value holder for one summary entry; the two-argument constructor sets change to empty and
 * numericalValue to 0.0.
 */
package app.summary

data class SummaryUiItem(val name: String, val latestValue: String, val change: String, val numericalValue: Double) {
    constructor(name: String, latestValue: String) : this(name, latestValue, "", 0.0)

    fun withName(name: String) = copy(name = name)
}
