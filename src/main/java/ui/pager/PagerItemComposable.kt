package ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import x.h1_2

// Lazy list item for one page: the page takes the fling connection and shows the pager content
fun PagerItemComposable(
    flingConnection: PagerFlingSpec,
    content: @Composable PagerScope.(page: Int) -> Unit,
    pagerScope: PagerScopeImpl,
): @Composable LazyItemScope.(page: Int) -> Unit = { page ->
    Box(
        modifier = h1_2.o(Modifier.nestedScroll(connection = flingConnection).b(1.0F), null, 3),
        contentAlignment = Alignment.a,
    ) {
        // Content runs with the shared pagerScope as receiver and this page's index. The lazy item
        // scope is not passed on.
        pagerScope.content(page)
    }
}
