/*
 * Collects composable lambdas for the onboarding measurement step, each drawing a localized
 * string. They come in three receiver shapes. LazyItemScope lambdas are list items, such as the
 * default-measurements header and the navy method note. RowScope lambdas are button contents.
 * Plain lambdas fill label or hint slots.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R

internal object StepComposables {

    /**
     * Uses the h6 style with 8 dp start padding and 16 dp top padding.
     */
    val defaultMeasurementsHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.default_measurements),
            modifier = Modifier.padding(start = 8.dp, top = 16.dp),
            style = MaterialTheme.typography.h6,
        )
    }

    /**
     * Button content only; the select-all action itself is supplied by the caller's button.
     */
    val selectAllButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.select_all)
        )
    }

    val createMeasurementButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.create_measurement)
        )
    }

    /**
     * Caption-styled explanatory text with 8 dp padding on every side.
     */
    val navyMethodDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.navy_measurements_method),
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(8.dp),
        )
    }

    val confirmButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.string_ok))
    }

    /**
     * Shows the same create_measurement string as createMeasurementButton, but without a RowScope
     * receiver, so it fits a plain label slot.
     */
    val createMeasurementLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.create_measurement))
    }

    val enterNameHint: @Composable () -> Unit = {
        Text(stringResource(R.string.enter_name_hint))
    }

    val unitsLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.units_string))
    }
}
