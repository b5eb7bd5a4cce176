/*
 * Wraps a list as an Int-to-value function: invoke indexes the list, so an out-of-range index
 * throws, and returns null.
 */
package onboarding

import kotlin.jvm.internal.Lambda

class ListItemAccessor(val list: List<Any?>): Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(item: Int): Any? {
        list[item]
        return null
    }
}
