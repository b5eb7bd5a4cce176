package app.reminders4

import kotlin.jvm.internal.Lambda

/** Maps an item index to the value [keyFunction] gives for the item at that index. */
class ItemKeyMapper(
    items: List<*>,
    keyFunction: NullItemKey,
) : Lambda<Any?>(1), Function1<Int, Any?> {

    val keyFunction: Function1<Any?, Any?> = keyFunction
    val items: List<*> = items

    /**
     * An index outside items throws IndexOutOfBoundsException before keyFunction runs.
     */
    override fun invoke(index: Int): Any? = keyFunction.invoke(items[index])

}
