/*
 * Holds a trend as two points. firstValue and thirdValue serve as timestamps, and secondValue and
 * fourthValue as the values at them, which is how getSlope and extendTo use them. getSlope gives
 * the change in value per unit of time, and extendTo moves the second point along that slope.
 */
package app.calculation.model

class TrendLine(trendList: List<Double>) {
    var firstValue: Double? = null
    var secondValue: Double? = null
    var thirdValue: Double? = null
    var fourthValue: Double? = null

    /**
     * A non-empty list must hold at least four entries; an empty one leaves all four null.
     */
    init {
        if (trendList.isNotEmpty()) {
            firstValue = trendList[0]
            secondValue = trendList[1]
            thirdValue = trendList[2]
            fourthValue = trendList[3]
        }
    }

    fun isIncomplete(): Boolean {
        return (firstValue == null ||
                secondValue == null ||
                thirdValue == null ||
                fourthValue == null)
    }

    fun getSlope(): Double? {
        val rng = getRange().toDouble()
        // The negated test also returns null for a NaN range, besides zero and negative ones. For
        // example, points (1000, 80) and (3000, 70) give -10 / 2000 = -0.005.
        if (!(rng > 0)) return null
        val endValue = fourthValue ?: return null
        val startValue = secondValue ?: return null
        return (endValue - startValue) / getRange()
    }

    /**
     * Keeps the first point and replaces the second with the value predicted at targetTimestamp;
     * without a slope nothing changes.
     */
    fun extendTo(
        targetTimestamp: Long
    ) {
        val slope = getSlope() ?: return
        val goalPredictedValue = firstValue?.let { first ->
            secondValue?.let { second ->
                second + (targetTimestamp - first) * slope
            }
        }
        if (goalPredictedValue != null) {
            fourthValue = goalPredictedValue
            thirdValue = targetTimestamp.toDouble()
        }
    }

    /**
     * Zero when either timestamp is missing, which makes getSlope return null.
     */
    fun getRange(): Float {
        val first = firstValue ?: return 0f
        val third = thirdValue ?: return 0f
        return (third - first).toFloat()
    }

    fun getValues(): List<Double> {
        if (isIncomplete()) return emptyList()
        return listOf(firstValue!!, secondValue!!, thirdValue!!, fourthValue!!)
    }

    override fun toString(): String {
        return "$firstValue, $secondValue, $thirdValue, $fourthValue"
    }
}
