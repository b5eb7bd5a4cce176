/*
 * Packages a pager scroll as a no-argument function object, so it can be passed wherever a () ->
 * Unit click handler is expected.
 */
package onboarding

import androidx.compose.ui.focus.FocusManager
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the pager to [slotIndex], then clears the focus.
 */
@OptIn(ExperimentalPagerApi::class)
class Step5LaunchAction(
  private val coroutineScope: CoroutineScope,
  private val pagerState: PagerState,
  private val slotIndex: Int,
  private val focusManager: FocusManager
) : () -> Unit {
  override fun invoke() {
    // invoke returns at once; the focus clear waits until the animated scroll to the exact page,
    // with no offset, has finished suspending.
    coroutineScope.launch {
      pagerState.animateScrollToPage(slotIndex, 0.0f)
      focusManager.clearFocus(false)
    }
  }
}
