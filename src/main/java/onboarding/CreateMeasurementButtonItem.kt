/*
 * Lazy list item content that draws a padded button; a click logs an analytics event and sets the
 * shared selected state to true.
 */
package onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda

class CreateMeasurementButtonItem(val analytics: FirebaseAnalytics, val selected: MutableState<Boolean>): Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changedType: Int) {
        // The button is emitted unless the bitmask test on changedType and composer.skipping both
        // allow skipping, in which case skipToGroupEnd reuses the previous output.
        if (changedType and 0x51 != 16 || !composer.skipping) {
            Button(
                onClick = CreateMeasurementClickAction(analytics, selected),
                modifier = Modifier.padding(8.dp),
                content = ComposableSingletons.displayMeasurementButton
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
