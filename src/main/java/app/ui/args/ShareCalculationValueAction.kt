package app.ui.args

import androidx.compose.ui.platform.n2_2
import app.calculation.model.StoredCalculation
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment
import com.google.firebase.analytics.FirebaseAnalytics
import jd.a_2

class ShareCalculationValueAction(
    private val fragment: CalculationDetailFragment,
    private val calculatedValue: StoredCalculation?
) : () -> Unit {
    /**
     * binding!! throws once the fragment's view is gone, so invoke only while the view exists.
     */
    override fun invoke() {
        n2_2.v(
            fragment.binding!!.plotCard,
            fragment.binding!!.plotCard.context.getString(
                R.string.share_body
            )
        )

        // log analytics event for sharing calc value
        with(FirebaseAnalytics.getInstance(fragment.binding!!.plotCard.context)) {
            a(
                a_2().apply {
                    // A null calculation is still logged, with an empty name.
                    a(
                        "calc_value_name",
                        calculatedValue?.name ?: ""
                    )
                }.a,
                "share_calc_value_clicked"
            )
        }
    }
}
