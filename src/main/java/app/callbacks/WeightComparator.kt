/*
 * Orders weight records by timestamp, earliest first, ignoring their values.
 */
package app.callbacks

import googlefit.dao.Weight as WeightRecord
import java.util.Comparator

class WeightComparator<T> : Comparator<WeightRecord> {
    override fun compare(weight1: WeightRecord, weight2: WeightRecord): Int {
        return weight1.timeStamp.compareTo(weight2.timeStamp)
    }
}
