/*
 * Builds the lazy-list item lambda for one pager page: a Box whose modifier chain includes the
 * given fling connection for nested scrolling, with the page content run using pagerScope as its
 * receiver.
 */
package ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import x.h1_2

// Lazy list item for one page, filling the parent along the other axis
fun PagerItemComposableAlt(
    flingConnection: PagerFlingSpec,
    content: @Composable PagerScope.(page: Int) -> Unit,
    pagerScope: PagerScopeImpl,
): @Composable LazyItemScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = h1_2.o(Modifier.nestedScroll(connection = flingConnection).a(1.0F), null, 3),
        contentAlignment = Alignment.a,
    ) {
        pagerScope.content(page)
    }
}
