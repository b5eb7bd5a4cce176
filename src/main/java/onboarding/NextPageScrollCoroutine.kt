package onboarding

import ui.pager.j_2

/**
 * Targets currentPage + 1 as given, not the pager's own current page.
 */
suspend fun nextPageScroll(pagerState: j_2, currentPage: Int) {
    // Move the pager to the page after currentPage
    pagerState.d(currentPage + 1, 0f)
}
