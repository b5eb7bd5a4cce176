/*
 * Exposes BMI and body-fat row visibility as state flows, each with a setter.
 */
package app.summary2

import kotlinx.coroutines.flow.StateFlow

interface SummarySettingsRepo {
    fun observeBmiVisible(): StateFlow<Boolean>
    fun setBmiVisible(show: Boolean)
    fun observeBodyFatVisible(): StateFlow<Boolean>
    fun setBodyFatVisible(show: Boolean)
}
