/*
 * Orders stored calculations newest first by comparing lastEventMillis with the arguments swapped.
 */
package calculatedvalues.ui

import app.calculation.model.StoredCalculation

class CalculatedValueComparator<T> : Comparator<StoredCalculation> {
    override fun compare(p0: StoredCalculation, p1: StoredCalculation): Int {
        return compareValues(p1.lastEventMillis, p0.lastEventMillis)
    }

}
