/*
 * Range callback that ignores both bounds and does nothing.
 */
package app.bmi

object NoOpRangeHandler : (Long, Long) -> Unit {
    override fun invoke(fromMillis: Long, toMillis: Long) {}
}
