/*
 * Fixed units state for previews: setIsMetric has no effect, the flow always holds true and
 * isMetric always returns false.
 */
package app.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreviewFlagState : UnitsRepository {
  override fun setIsMetric(flag: Boolean) {
    // doesn't update anything
  }

  override fun getIsMetricFlow(): StateFlow<Boolean> {
    return MutableStateFlow(true)
  }

  override fun isMetric(): Boolean {
    return false
  }
}
