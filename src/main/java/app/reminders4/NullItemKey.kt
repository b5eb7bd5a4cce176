package app.reminders4

import kotlin.jvm.internal.Lambda

/**
 * With ItemKeyMapper this yields null for every item, whatever the list holds.
 */
object NullItemKey : Lambda<Any?>(1), Function1<Any?,Any?> {

    /** Returns null for any item. */
    override fun invoke(value: Any?): Any? = null
}
