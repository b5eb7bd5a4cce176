package ui.pager

import lh.m_2

/**
 * Snap positions used by the pager.
 */
object PagerSnapPositions {

    /**
     * Keeps the target page at most one page away from the current page and within the existing pages.
     */
    val snapPosition: (m_2, Int, Int) -> Int = { layoutInfo, currentPage, targetPage ->
        targetPage
            .coerceIn(currentPage - 1, currentPage + 1)
            .coerceIn(0, layoutInfo.h() - 1)
    }
}
