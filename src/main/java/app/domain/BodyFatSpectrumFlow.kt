/*
 * Turns a stream of body-fat display models into spectrum items. Each upstream value goes through
 * a private collector, which picks a gender gradient, a classification label and a spectrum
 * position, then emits one item downstream. A null upstream value is passed on as null. The mapper
 * supplies the gender source and the string loader. Gender is read again on every value, so a
 * gender change shows up on the next emission.
 */
package app.domain

import app.syvevio.ui.SyveVioUiModel
import app.meltato.Gender
import app.summary2.SpectrumGradients
import app.summary2.SpectrumUiItem
import com.talsaria.solbero.R
import conversions.FlowConverters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyFatSpectrumFlow(
        val upstream: Flow<SyveVioUiModel?>,
        val mapper: BodyFatSpectrumMapper) : Flow<SpectrumUiItem?> {

    override suspend fun collect(collector: FlowCollector<SpectrumUiItem?>) {
        upstream.collect(BodyFatSpectrumCollector(collector, mapper))
    }

    private class BodyFatSpectrumCollector(
            val collector: FlowCollector<SpectrumUiItem?>,
            val mapper: BodyFatSpectrumMapper) : FlowCollector<SyveVioUiModel?> {

        override suspend fun emit(value: SyveVioUiModel?) {
            if (value == null) {
                collector.emit(null)
            } else {
                val gradient = if (mapper.genderRepo.gender == Gender.MALE) {
                    SpectrumGradients.maleGradient
                } else {
                    SpectrumGradients.femaleGradient
                }

                val range =
                        FlowConverters.classificationRes(mapper.genderRepo.gender, value.firstValue)
                // Position on the spectrum: 10% maps to 0, 40% maps to 1
                val progress = when {
                    value.firstValue <= 10 -> 0.0
                    value.firstValue >= 40 -> 1.0
                    else -> (value.firstValue - 10.0) / 30.0
                }

                // A value of zero or below counts as no reading: the item shows the no-data text
                // with empty change and range labels, and its progress is 0.
                val emissionValue = if (value.firstValue > 0) {
                    SpectrumUiItem(
                            mapper.resourceLoader.getString(R.string.bodyfat),
                            value.valueText,
                            value.changeText,
                            progress,
                            mapper.resourceLoader.getString(range),
                            gradient
                    )
                } else {
                    SpectrumUiItem(
                            mapper.resourceLoader.getString(R.string.bodyfat),
                            mapper.resourceLoader.getString(R.string.no_data),
                            "",
                            progress,
                            "",
                            gradient
                    )
                }
                collector.emit(emissionValue)
            }
        }
    }

}
