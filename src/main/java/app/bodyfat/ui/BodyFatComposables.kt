/*
 * Holds reusable composable lambdas for the body-fat screen: a percentage label, an icon, a "don't
 * show" label for row slots, and BodyFatUnitSwitch called with true and with false. Each one is
 * built once by composableLambdaInstance under its own distinct key. Each follows the same
 * pattern: it emits its content when the changed flags or a non-skipping composer call for it, and
 * otherwise calls skipToGroupEnd so the earlier output stays. Only dontShowLambda takes a RowScope
 * receiver, and it checks a different mask because its flag parameter carries an extra receiver
 * slot.
 */
package app.bodyfat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R

object BodyFatComposables {
    @Suppress("ktlint")
    val labelTextLambda: ComposableLambda = composableLambdaInstance(-77258898, false) { composer: Composer, p2: Int ->
        if ((p2 and 11 != 2) || !composer.skipping) {
            Text(
                stringResource(R.string.string_bodyfatpercentage, composer),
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
        }
        else {
            // This branch runs only when (p2 and 11) == 2 and the composer is skipping. For
            // example, p2 = 2 gives 2 and 11 = 2, so the Text from the last composition is reused.
            composer.skipToGroupEnd()
        }

    }
    @Suppress("ktlint")
    val loadingLambda: ComposableLambda = composableLambdaInstance(685175564, false) { composer: Composer, p2: Int ->
        if ((p2 and 11 != 2) || !composer.skipping) {
            // Draws an Icon with a null content description, so accessibility services get no
            // label for it.
            Icon(
                aj.t_2.N(),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
        }
        else {
            composer.skipToGroupEnd()
        }

    }

    @Suppress("ktlint")
    val dontShowLambda: ComposableLambda = composableLambdaInstance(-1678161786, false) { _: RowScope, composer: Composer, p2: Int ->
        if ((p2 and 0x51 != 16) || !composer.skipping) {
            Text(
                stringResource(R.string.dont_show, composer),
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
        }
        else {
            // This branch runs only when (p2 and 0x51) == 16 and the composer is skipping. For
            // example, p2 = 16 gives 16 and 0x51 = 16, so the label is not recomposed.
            composer.skipToGroupEnd()
        }

    }

    @Suppress("ktlint")
    val unitSwitchOnLambda: ComposableLambda = composableLambdaInstance(844809671, false) { composer: Composer, p2: Int ->
        if ((p2 and 11 != 2) || !composer.skipping) {
            // Same skip rule as labelTextLambda. The switch is drawn with a fixed true argument
            // and a null second argument.
            BodyFatUnitSwitch(true, null, composer, 6, 2)
        }
        else {
            composer.skipToGroupEnd()
        }

    }

    @Suppress("ktlint")
    val unitSwitchOffLambda: ComposableLambda = composableLambdaInstance(-2006816792, false) { composer: Composer, p2: Int ->
        if ((p2 and 11 != 2) || !composer.skipping) {
            BodyFatUnitSwitch(false, null, composer, 6, 2)
        }
        else {
            composer.skipToGroupEnd()
        }

    }
}
