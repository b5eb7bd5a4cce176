/*
 * Lists the selectable time windows, each tied to a string resource that supplies its label.
 */
package app.syvevio.ui

import androidx.annotation.StringRes
import com.talsaria.solbero.R

enum class TimeRange (@get:StringRes val stringResId: Int){
    ALL(R.string.all),
    PAST_WEEK(R.string.past_week),
    PAST_MONTH(R.string.past_month),
    PAST_YEAR(R.string.past_year),
    CUSTOM(R.string.custom)
}
