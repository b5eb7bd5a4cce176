/*
 * A function object that acts as a composable body. It renders NavyMeasurementForm for a fixed
 * model and wraps onChange so that every edit also calls onDone.
 */
package app.bodyfat.ui

import androidx.compose.runtime.Composer

private class BodyFatFieldContent(private val state: NavyDataEntryModel,
                          private val onDone: () -> Unit,
                          private val onChange: (NavyDataEntryModel) -> Unit,
                          private val flags: Int):
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            // Remembered change handler, re-created whenever either callback changes
            composer.startReplaceableGroup(511388516)
            val invalid = composer.changed(onChange) or composer.changed(onDone)
            var handler = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, which is the first
            // composition. A changed callback also forces a new handler, so the form never holds
            // stale lambdas.
            if (invalid || handler == Composer.Empty) {
                // Runs onChange before onDone, so the caller sees the new model before it is told
                // editing is done.
                handler = { it: NavyDataEntryModel -> onChange(it); onDone() }
                composer.updateRememberedValue(handler)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            NavyMeasurementForm(state, onChange = handler as (NavyDataEntryModel) -> Unit,
                modifier = null, composer = composer, changed = flags and 14, 4)
        } else composer.skipToGroupEnd()
    }
}
