package app.repo

import kotlinx.coroutines.flow.StateFlow

/** The user's choice of metric or imperial units. */
interface UnitsRepository {
    fun getIsMetricFlow(): StateFlow<Boolean>
    fun isMetric(): Boolean
    fun setIsMetric(isMetric: Boolean)
}
