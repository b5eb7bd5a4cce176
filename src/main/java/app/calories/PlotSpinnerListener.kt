/*
 * Spinner listener that loads the selected calculation's data into the current net-calories plot
 * data, then reassigns it so the fragment's observer clears and redraws the chart.
 */
package app.calories

import android.view.View
import android.widget.AdapterView
import app.chart.PlotChartData as NetCaloriesPlotData

class PlotSpinnerListener(private val fragment: GoogleFitFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = fragment.viewModel
        val itemAtPosition = parent?.getItemAtPosition(position)
        if (itemAtPosition is String) {
            val map = viewModel.calorieEventsLiveData.value
            val result = viewModel.netCaloriesLiveData.value
            // Position 0 is the no-measurements label, so unless the map holds that key, chartData
            // is null here.
            val chartData = map?.get(itemAtPosition)
            if (result is NetCaloriesPlotData) {
                result.setPlotData(chartData, itemAtPosition, 2, true, false)
                viewModel.netCaloriesLiveData.value = result
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
