/*
 * Builds delegates of one reported class from a list parent.
 */
package adapters

import og.b_2
import og.d_2
import og.j_2

interface AdapterDelegateFactory<T : d_2<out j_2<*>>> {
    fun getDelegateClass(): Class<T>


    fun createDelegate(listParent: b_2<out j_2<*>>): T
}
