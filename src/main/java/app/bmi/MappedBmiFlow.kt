/*
 * Cold flow that maps each BMI chart from upstream to a spectrum item for display. Collecting it
 * collects upstream through a private collector that builds the item and emits it downstream in
 * the same order. Null charts pass through as null. Labels come from the view model's
 * resourceLoader.
 */
package app.bmi

import app.syvevio.ui.SyveVioUiModel
import app.summary2.SpectrumUiItem
import bmi.DateRangeFactory
import com.talsaria.solbero.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBmiFlow(
    private val upstream: Flow<SyveVioUiModel?>,
    private val viewModel: EnterBmiViewModel
) : Flow<SpectrumUiItem?> {
    /**
     * Each collect starts a new upstream collection, so there is no state shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<SpectrumUiItem?>) {
        upstream.collect(
            MappedBmiCollector(collector, viewModel)
        )
    }

    private class MappedBmiCollector(
        private val collector: FlowCollector<SpectrumUiItem?>,
        private val viewModel: EnterBmiViewModel
    ) : FlowCollector<SyveVioUiModel?> {
        override suspend fun emit(value: SyveVioUiModel?) {
            val item = value?.let { syveVio ->
                val bmiResult = DateRangeFactory.categorize(syveVio.firstValue)
                // categorize runs for every value, but its ratio and category are used only above
                // 0. For example, 0 or a negative value gives the no-data item with ratio 0.0 and
                // empty change and classification.
                if (syveVio.firstValue > 0) {
                    SpectrumUiItem(
                        name = viewModel.resourceLoader.getString(R.string.string_BMI),
                        latestValue = syveVio.valueText,
                        change = syveVio.changeText,
                        spectrumRatio = bmiResult.ratio,
                        classification = viewModel.resourceLoader.getString(bmiResult.bmiCategory.descriptionRes)
                    )
                } else {
                    SpectrumUiItem(
                        name = viewModel.resourceLoader.getString(R.string.string_BMI),
                        latestValue = viewModel.resourceLoader.getString(R.string.no_data),
                        change = "",
                        spectrumRatio = 0.0,
                        classification = ""
                    )
                }
            }
            // Called once per upstream value, null included, so downstream sees exactly one item
            // per chart.
            collector.emit(item)
        }
    }
}
