/*
 * Spinner listener that switches the net-calorie calculation between Google Fit data and an
 * estimate, then redraws the net calories chart.
 */
package app.calories

import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.launch

class ExpenditureSpinnerListener(private val fragment: GoogleFitFragment): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = fragment.viewModel
        // Position 0 selects Google Fit data and 1 the estimate; any other position only
        // invalidates the chart.
        when (position) {
            0 -> {
                viewModel.getNetCaloriesBasedOnGoogleFit()
            }
            1 -> {
                viewModel.getNetCaloriesBasedOnEstimate()
            }
        }
        fragment.netCaloriesPlotFragment?.let { plotFragment ->
            plotFragment.binding!!.chart.invalidate()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
