/*
 * Steps forward one page unless the pager is on its last page, where onComplete runs instead; for
 * example, with 4 pages, index 3 completes.
 */
package app.lorritra.wizard

internal suspend fun StepCompleter.complete() {
    if (pager.currentIndex() < pager.pageCount() - 1) {
        pager.moveTo(pager.currentIndex() + 1, 0f)
    } else {
        onComplete()
    }
}
