package onboarding

import ui.pager.j_2

// Advances to the next page, or calls onFinish when already on the last page
suspend fun pagerAdvance(pagerState: j_2, onFinish: () -> Unit) {
    // The pager moves only while h() is below g() - 1, otherwise onFinish runs.
    if (pagerState.h() < pagerState.g() - 1) {
        pagerState.k(pagerState.h() + 1, 0f)
    } else {
        onFinish()
    }
}
