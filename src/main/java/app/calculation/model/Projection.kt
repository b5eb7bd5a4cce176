/*
 * Holds a goal projection as one of the integer constants SUCCESS, UNKNOWN or PROJECTED, plus a
 * date that GoalProgress sets to -1 when there is none.
 */
package app.calculation.model

/** Model for holding the projected date of a goal */
data class Projection(val projectionType: Int, val projectionDate: Long) {

    /**
     * Any other integer prints as null.
     */
    override fun toString(): String {
        val typeName = when (projectionType) {
            SUCCESS -> "SUCCESS"
            UNKNOWN -> "UNKNOWN"
            PROJECTED -> "PROJECTED"
            else -> "null"
        }
        return "Projection(projectionType=$typeName, projectionDate=$projectionDate)"
    }

    companion object {
        const val SUCCESS = 1
        const val UNKNOWN = 2
        const val PROJECTED = 3
    }
}
