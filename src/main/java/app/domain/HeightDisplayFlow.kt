/*
 * Maps a stream of nullable measurements to nullable height display models. Collecting the flow
 * collects the upstream through a private mapper. The mapper builds a SyveVio model from each
 * measurement and turns it into a height model labelled with the string_in resource. It uses the
 * use case only for its resource loader.
 */
package app.domain

import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.HeightUiModel
import app.syvevio.ui.toHeightDisplayModel
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeightDisplayFlow(
    private val upstream: Flow<Measurement?>,
    private val heightDisplayUseCase: GetHeightDisplayUseCase,
) : Flow<HeightUiModel?> {

    override suspend fun collect(collector: FlowCollector<HeightUiModel?>) {
        upstream.collect(HeightDisplayMapper(collector, heightDisplayUseCase))
    }

    private class HeightDisplayMapper<T>(
        private val collector: FlowCollector<HeightUiModel?>,
        private val heightDisplayUseCase: GetHeightDisplayUseCase
    ) : FlowCollector<T> {

        override suspend fun emit(measurement: T) {
            measurement as Measurement?

            collector.emit(
                measurement?.let {
                    // The label string is fetched again for every non-null measurement; a null
                    // measurement emits null without touching the loader.
                    SyveVioUiModel.SyveVioFactory.fromMeasurement(it).toHeightDisplayModel(
                        heightDisplayUseCase.resourceLoader.getString(R.string.string_in)
                    )
                }
            )
        }
    }
}
