package display

import app.summary.SummaryUiItem
import app.syvevio.ui.SyveVioUiModel

/**
 * The summary card item of a metric over the chosen range: its latest value and change, or the
 * placeholder text when the range holds no value.
 */
fun SyveVioUiModel.placeHolder(placeholder: String): SummaryUiItem =
    if (events.isEmpty()) SummaryUiItem(name, placeholder)
    else SummaryUiItem(name, valueText, changeText, firstValue.toDouble())
