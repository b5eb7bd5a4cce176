/*
 * Lazy list item content that draws the select-all button. Its click runs SelectAllClickAction
 * with the given callback and analytics, and its label comes from
 * ComposableSingletons.displaySelectAllItem.
 */
package onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda

class SelectAllItem(
    val onSelectAll: Function0<Unit>,
    val analytics: FirebaseAnalytics
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changedType: Int) {
        // The button is emitted whenever the changedType bitmask test fails or the composer is not
        // skipping; otherwise skipToGroupEnd keeps the earlier output.
        if (changedType and 0x51 != 16 || !composer.skipping) {
                Button(
                    onClick = SelectAllClickAction(onSelectAll, analytics),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 2.dp),
                    content = ComposableSingletons.displaySelectAllItem

                    )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
