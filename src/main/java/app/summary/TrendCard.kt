/*
 * Renders a card with a trend's title and amount, an info button and an event timeline, plus an
 * explanation dialog. One remembered boolean drives the dialog. The info button sets it. The
 * confirm button and a tap outside clear it. The dismiss button clears it and also saves that
 * total gain/loss should stay hidden. Each click handler is remembered against that state object,
 * so it is not recreated on every recomposition.
 */
package app.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.syvevio.ui.GainLossUiModel
import app.stats.EventTimeline

@Composable
fun TrendCard(
    modifier: Modifier = Modifier,
    trend: GainLossUiModel?
) {
    // While the model is null nothing is drawn and no dialog state is kept, because the return
    // comes before the remember call.
    if (trend == null) return

    val showFullHistory: MutableState<Boolean> = remember { mutableStateOf(false) }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = 8.dp
    ) {
        Row {
            Column(modifier = Modifier.padding(8.dp)) {
                Text(text = trend.title, modifier = Modifier.padding(8.dp), fontSize = 18.sp)
                Text(text = trend.amount, modifier = Modifier.padding(start = 8.dp))
                IconButton(
                    onClick = remember(showFullHistory) { SetVisibleTrue(showFullHistory) },
                    content = SummaryDialogComposables.titleComposable
                )
            }
            // The timeline takes the rest of the row at a fixed 120 dp height, and isGain decides
            // whether its events are coloured.
            EventTimeline(
                events = trend.events,
                colorEvents = trend.isGain,
                modifier = Modifier.fillMaxWidth().height(120.dp).align(Alignment.CenterVertically)
            )
        }
    }

    // The dialog exists only while the flag is true; an outside tap clears it without saving
    // anything, unlike the dismiss button.
    if (showFullHistory.value) {
        AlertDialog(
            onDismissRequest = { showFullHistory.value = false },
            confirmButton = {
                TextButton(
                    onClick = remember(showFullHistory) { SetVisibleFalse(showFullHistory) },
                    content = SummaryDialogComposables.okButtonComposable
                )
            },
            dismissButton = {
                TextButton(
                    onClick = remember(showFullHistory) { HideTrendOnDismiss(showFullHistory) },
                    content = SummaryDialogComposables.dontShowButtonComposable
                )
            },
            title = SummaryDialogComposables.infoTitleComposable,
            text = SummaryDialogComposables.explanationComposable
        )
    }
}
