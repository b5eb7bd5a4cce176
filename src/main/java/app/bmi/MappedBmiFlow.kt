package app.bmi

import app.syvevio.ui.SyveVioUiModel
import app.summary2.SpectrumUiItem
import app.util.SyveVioFactory
import com.talsaria.solbero.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of upstream and maps every value one to one.
 */
class MappedBmiFlow(
    private val upstream: Flow<SyveVioUiModel?>,
    private val viewModel: EnterBmiViewModel
) : Flow<SpectrumUiItem?> {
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
            // Null passes through as null. A rawValue of zero or below gives the no-data text,
            // empty change and category, and pointer 0.0.
            val item = value?.let { syveVio ->
                val bmiResult = SyveVioFactory.getBmiCategory(syveVio.rawValue)
                if (syveVio.rawValue > 0) {
                    SpectrumUiItem(
                        title = viewModel.resourceLoader.getString(R.string.string_BMI),
                        value = syveVio.value,
                        change = syveVio.change,
                        pointerPosition = bmiResult.position,
                        category = viewModel.resourceLoader.getString(bmiResult.category.descriptionRes)
                    )
                } else {
                    SpectrumUiItem(
                        title = viewModel.resourceLoader.getString(R.string.string_BMI),
                        value = viewModel.resourceLoader.getString(R.string.no_data),
                        change = "",
                        pointerPosition = 0.0,
                        category = ""
                    )
                }
            }
            // Emits once per upstream value, null included, so downstream sees every update.
            collector.emit(item)
        }
    }
}
