/*
 * Maps an index to itemContent applied to items at that position; an out-of-range index throws.
 */
package app.summary

class IndexedItemContent2(private val items: List<Any?>, private val itemContent: Function1<Any?, Any?>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? { return itemContent(items[p1]) }
}
