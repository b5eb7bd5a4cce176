/*
 * Holds Compose content lambdas for the BMI screen: a title text, an info icon and three button
 * labels, each wrapped by composableLambdaInstance into a ComposableLambda field that other
 * composables can place. Four preview objects render parts of BmiScreen with sample data and
 * do-nothing handlers, each passed to composableLambdaInstance in an init block. Every object
 * follows one pattern: it renders unless the changed bits and the composer show nothing changed,
 * and otherwise skips to the end of its group.
 */
package app.bmi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.core.NoOpAnalyticsLogger
import com.talsaria.solbero.R
import icons.BmiIcons

object BmiComposables {
    /**
     * Renders the string_BMI resource as Text, with every other Text argument left null, zero or
     * false.
     */
    object BmiTitleText : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            // Skips only when the masked changed bits equal 2 and the composer is skipping. For
            // example, changed 2 while skipping skips, changed 0 gives 0 != 2 and renders, and
            // changed 3 gives 3 and 0xb = 3, so it also renders.
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Text(
                    stringResource(R.string.string_BMI, composer),
                    null,
                    0L,
                    0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0x0, 0x0,
                    0xfffe
                )
                return
            }
            // Reached only on the skip path; skipToGroupEnd keeps what was composed before for
            // this group.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Wraps BmiTitleText under a fixed key with tracked set to false, so callers can place the
     * title as a composable lambda.
     */
    val titleComposable: ComposableLambda = composableLambdaInstance(
        1776798137, false, BmiTitleText
    )

    /**
     * Draws BmiIcons.info with no content description, under the same skip rule as the title.
     */
    object BmiInfoIcon : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Icon(BmiIcons.info(), null, null, 0L, composer, 0x30, 0xc)
                return
            }
            composer.skipToGroupEnd()
        }
    }

    val iconComposable: ComposableLambda = composableLambdaInstance(
        1169398359, false, BmiInfoIcon
    )

    /**
     * Row content for a button showing the save label; the RowScope parameter btn is not read.
     */
    object SaveButtonText : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(
            btn: RowScope,
            composer: Composer,
            changed: Int
        ) {
            // The same skip rule, but tested with mask 0x51 against 16 instead of 0xb against 2.
            // For example, changed 16 while skipping skips, and changed 17 gives 17 and 0x51 = 17,
            // so it renders.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                Text(
                    stringResource(R.string.save, composer),
                    null,
                    0L,
                    0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0x0, 0x0,
                    0xfffe
                )
                return
            }
            composer.skipToGroupEnd()
        }
    }

    val saveButton: ComposableLambda = composableLambdaInstance(
        865029461, false, SaveButtonText
    )

    /**
     * Same shape as SaveButtonText, but uses the learn_more string.
     */
    object LearnMoreButtonText : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(
            btn: RowScope,
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                Text(
                    stringResource(R.string.learn_more, composer),
                    null,
                    0L,
                    0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0x0, 0x0,
                    0xfffe
                )
                return
            }
            composer.skipToGroupEnd()
        }
    }

    val learnMoreButton: ComposableLambda = composableLambdaInstance(
        1283474090, false, LearnMoreButtonText
    )

    /**
     * Same shape as SaveButtonText, but uses the dont_show string.
     */
    object DontShowButtonText : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(
            btn: RowScope,
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                Text(
                    stringResource(R.string.dont_show, composer),
                    null,
                    0L,
                    0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0x0, 0x0,
                    0xfffe
                )
                return
            }
            composer.skipToGroupEnd()
        }
    }

    val dontShowButton: ComposableLambda = composableLambdaInstance(
        915980897, false, DontShowButtonText
    )

    /**
     * Preview that calls BmiScreen.showDivider with a null first argument.
     */
    object BmiDefaultPreview : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                BmiScreen.showDivider(null, composer, 0x0, 0x1)
                return
            }
            composer.skipToGroupEnd()
        }
    }

    /**
     * Creates the default preview lambda when BmiComposables is first initialized.
     */
    init {
        composableLambdaInstance(-1393609327, false, BmiDefaultPreview)
    }

    /**
     * Preview of the calculator with a null modifier and NoOpAction as its dismiss callback.
     */
    object BmiDialogPreview : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                BmiScreen.showBmiCalculator(
                    0x30, 0x1, composer, null, NoOpAction
                )
                return
            }
            composer.skipToGroupEnd()
        }
    }

    init {
        composableLambdaInstance(326819104, false, BmiDialogPreview)
    }

    /**
     * Preview of the result view, fed with the sample summary and BMI from BmiScreen, empty
     * lambdas, no-op handlers and a NoOpAnalyticsLogger.
     */
    object BmiRangePreview : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                BmiScreen.showBmiResult(
                    "Dec 31, 2022 - Jan 4, 2023",
                    BmiScreen.SampleBmiSummary,
                    BmiScreen.SampleBmi,
                    { },
                    NoOpSelectionHandler,
                    NoOpRangeHandler,
                    NoOpAnalyticsLogger(),
                    { },
                    null,
                    composer,
                    0xc36e46,
                    0x100
                )
                return
            }
            composer.skipToGroupEnd()
        }
    }

    init {
        composableLambdaInstance(-595879497, false, BmiRangePreview)
    }

    /**
     * Same as BmiRangePreview, but passes NoOpSelectionListener and NoOpRangeListener where the
     * handler objects were.
     */
    object BmiRangePreviewAlt : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.skipping) {
                BmiScreen.showBmiResult(
                    "Dec 31, 2022 - Jan 4, 2023",
                    BmiScreen.SampleBmiSummary,
                    BmiScreen.SampleBmi,
                    { },
                    NoOpSelectionListener,
                    NoOpRangeListener,
                    NoOpAnalyticsLogger(),
                    { },
                    null,
                    composer,
                    0xc36e46,
                    0x100
                )
                return
            }
            composer.skipToGroupEnd()
        }
    }

    init {
        composableLambdaInstance(-174802498, false, BmiRangePreviewAlt)
    }
}
