/*
 * Defines singleton composable lambdas for body-fat entry: two save-button labels for row slots
 * and three NavyMeasurementForm instances filled with fixed sample data. Each form lambda builds a
 * fresh NavyDataEntryModel every time it runs and passes a no-op onChange, so edits in those forms
 * are dropped. The forms differ only in the leading constructor flag and the height model used.
 */
package app.bodyfat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.syvevio.ui.HeightUiModel
import app.syvevio.ui.ValueWithUnits
import com.talsaria.solbero.R

@Suppress("ktlint")
object ComposableSingletons {

    /**
     * Row-slot content that shows the localized save label. The RowScope receiver is accepted but
     * not used.
     */
    val saveButton: ComposableLambda = composableLambdaInstance(
        709128550,
        false
    ) { _: RowScope, composer: Composer, key: Int ->
        if ((key and 0x51 != 16) || !composer.skipping) {
            Text(
                stringResource(R.string.save, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                0,
                0,
                65534
            )
        } else {
            // Reached only when (key and 0x51) == 16 and the composer is skipping. In that case
            // the Text emitted earlier is kept as it is.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the same content as saveButton, but it is a separate instance under its own key, so
     * each use keeps its own group identity.
     */
    val saveButton2: ComposableLambda = composableLambdaInstance(
        -834995136,
        false
    ) { _: RowScope, composer: Composer, key: Int ->
        if ((key and 0x51 != 16) || !composer.skipping) {
            Text(
                stringResource(R.string.save, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                0,
                0,
                65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Form seeded with the leading flag true and a height of 5 ft 8 in. All three measurements are
     * empty strings in "in".
     */
    val imperialFormLambda: ComposableLambda = composableLambdaInstance(
        1083177392,
        false
    ) { composer: Composer, key: Int ->
        if ((key and 0b1011 != 0b0010) || !composer.skipping) {
            NavyMeasurementForm(
                data = NavyDataEntryModel(
                    true,
                    HeightUiModel.HeightInFtAndIn(
                        "5",
                        "8"
                    ),
                    ValueWithUnits("", "in"),
                    ValueWithUnits("", "in"),
                    ValueWithUnits("", "in")
                ),
                onChange = {},
                modifier = null,
                composer = composer,
                changed = 48,
                4
            )
        } else {
            // 0b1011 is 11 and 0b0010 is 2, so this is the same skip rule as in
            // BodyFatComposables.
            composer.skipToGroupEnd()
        }

    }

    /**
     * Identical to imperialFormLambda except that the leading flag is false.
     */
    val composeable: ComposableLambda = composableLambdaInstance(
        994531729,
        false
    ) { composer: Composer, key: Int ->
        if ((key and 0b1011 != 0b0010) || !composer.skipping) {
            NavyMeasurementForm(
                data = NavyDataEntryModel(
                    false,
                    HeightUiModel.HeightInFtAndIn(
                        "5",
                        "8"
                    ),
                    ValueWithUnits("", "in"),
                    ValueWithUnits("", "in"),
                    ValueWithUnits("", "in")
                ),
                onChange = {},
                modifier = null,
                composer = composer,
                changed = 48,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }

    }

    val metricFormLambda: ComposableLambda = composableLambdaInstance(
        -36772691,
        false
    ) { composer: Composer, key: Int ->
        if ((key and 0b1011 != 0b0010) || !composer.skipping) {
            // The height is a single value of 172 in "cm", while the three measurement fields
            // still carry "in" as their unit.
            NavyMeasurementForm(
                data = NavyDataEntryModel(
                    true,
                    HeightUiModel.SingleValueHeight(
                        "172",
                        "cm"
                    ),
                    ValueWithUnits("", "in"),
                    ValueWithUnits("", "in"),
                    ValueWithUnits("", "in")
                ),
                onChange = {},
                modifier = null,
                composer = composer,
                changed = 48,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }

    }
}
