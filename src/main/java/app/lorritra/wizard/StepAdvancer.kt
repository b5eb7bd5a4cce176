/*
 * Animates the pager to the page after currentPage, landing with a zero offset.
 */
package app.lorritra.wizard

internal suspend fun StepAdvancer.advance() {
    pager.animateMoveTo(currentPage + 1, 0f)
}
