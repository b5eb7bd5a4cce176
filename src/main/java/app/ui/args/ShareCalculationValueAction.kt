/*
 * A click action for the calculation detail screen. It shares the fragment's plot card with the
 * share_body text, then logs a share_calc_value_clicked analytics event carrying the calculation's
 * name.
 */
package app.ui.args

import app.capture.share
import app.calculation.model.StoredCalculation
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class ShareCalculationValueAction(
    private val fragment: CalculationDetailFragment,
    private val calculatedValue: StoredCalculation?
) : () -> Unit {
    /**
     * Requires the fragment's binding to be set; the non-null assertions throw if it is null.
     */
    override fun invoke() {
        share(
            fragment.binding!!.plotCard,
            fragment.binding!!.plotCard.context.getString(
                R.string.share_body
            )
        )

        // log analytics event for sharing calc value
        with(FirebaseAnalytics.getInstance(fragment.binding!!.plotCard.context)) {
            logEvent(
                "share_calc_value_clicked",
                ParametersBuilder().apply {
                    // An empty name is logged when no calculation was given.
                    param(
                        "calc_value_name",
                        calculatedValue?.name ?: ""
                    )
                }.bundle
            )
        }
    }
}
