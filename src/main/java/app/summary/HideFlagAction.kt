/*
 * Dismiss action that sets the wrapped state's value to false every time it is invoked.
 */
package app.summary

class HideFlagAction(private val visible: k0.k1_2<Boolean>) : Function0<Unit> { override fun invoke() { visible.value = false } }
