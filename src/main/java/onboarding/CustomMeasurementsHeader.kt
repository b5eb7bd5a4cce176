/*
 * Lazy list item content for the custom measurements section heading. The heading is drawn only
 * when the state's custom measurement map has entries, so an empty map leaves the item blank.
 */
package onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R
import kotlin.jvm.internal.Lambda

class CustomMeasurementsHeader(val state: MeasurementsState) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changedType: Int) {
        // Recomposes the body unless the changedType bitmask matches and the composer is skipping;
        // in that case the group is skipped as a whole.
        if (changedType and 0x51 != 16 || !composer.skipping) {
            if (state.customMeasurementMap.isNotEmpty()) {
                Text(
                    stringResource(R.string.custom_measurements),
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                    style = MaterialTheme.typography.h6
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
