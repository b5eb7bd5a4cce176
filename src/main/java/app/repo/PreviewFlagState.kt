package app.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreviewFlagState : UnitsRepository {
  override fun setUseMetric(flag: Boolean) {
    // doesn't update anything
  }

  /**
   * Each call returns a new flow fixed at true, and setUseMetric never changes it.
   */
  override fun getUseMetric(): StateFlow<Boolean> {
    return MutableStateFlow(true)
  }

  override fun isUsingMetric(): Boolean {
    return false
  }
}
