/*
 * Keeps one factory per delegate class in insertion order; registering a class again replaces its
 * factory but keeps its original position.
 */
package adapters

import og.d_2
import og.j_2

object DelegateRegistry {
    val delegates = LinkedHashMap<Class<out d_2<out j_2<*>>>, AdapterDelegateFactory<*>>()

    fun register(delegateFactory: AdapterDelegateFactory<*>) {
        delegates[delegateFactory.getDelegateClass()] = delegateFactory
    }
}
