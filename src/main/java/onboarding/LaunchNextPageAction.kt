/*
 * Returns a callback that launches nextPageScroll in scope, using currentPage captured at build
 * time.
 */
package onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.pager.j_2

fun launchNextPageAction(scope: CoroutineScope, pagerState: j_2, currentPage: Int): () -> Unit {
    return {
        scope.launch {
            nextPageScroll(pagerState,currentPage)
        }
    }

}
