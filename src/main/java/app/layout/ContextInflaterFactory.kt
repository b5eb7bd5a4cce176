/*
 * Wraps a LayoutInflater.Factory2 so it can create views that the wrapped factory does not handle.
 * It always asks the wrapped factory first. When that returns null for a dotted class name and the
 * ComposeTester customViewCreation flag is on, it builds the view with the context it was given. A
 * cloned inflater is re-cloned in that context. Otherwise the context is swapped into the
 * inflater's constructor arguments by reflection and restored afterwards.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.inflation.ComposeTester
import app.ui.layout.ComposeReflectionUtils

class ContextInflaterFactory(factory: LayoutInflater.Factory2, private val inflater: CustomLayoutInflater) : FactoryWrapper(factory) {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        // A non-null result from the delegate is returned unchanged.
        var v: View? = (factory as LayoutInflater.Factory2).onCreateView(
            parent,
            name,
            context,
            attrs
        )

        // only needed for a fully qualified view which wasn't found
        if (ComposeTester.get().customViewCreation && v == null && name.indexOf('.') > -1) {
            // Only dotted names such as "a.b.CustomView" reach this branch. Bare names like
            // "TextView" are left to the delegate.
            if (inflater.isCloned) {
                // The prefix is null because the name is already fully qualified.
                v = inflater.cloneInContext(context)
                    .createView(name, null, attrs)
            } else {
                // Temporarily swap the context in the inflater's constructor arguments
                // so the view is created with the given context.
                @Suppress("UNCHECKED_CAST")
                val constructorArgs = CustomLayoutInflater.constructorArgsField.get(inflater) as Array<Any>
                // Slot 0 holds the context passed to view constructors. It is saved so the finally
                // block can put it back.
                val lastContext = constructorArgs[0]
                constructorArgs[0] = context
                ComposeReflectionUtils.setFieldValue(
                    CustomLayoutInflater.constructorArgsField,
                    inflater,
                    constructorArgs
                )
                try {
                    // A missing class leaves v null. Other exceptions propagate, but only after
                    // the finally block restores the context.
                    v = inflater.createView(name, null, attrs)
                } catch (t: ClassNotFoundException) {
                    // class not found: leave the view as null
                } finally {
                    // Restoring the context keeps later inflations by this inflater from using the
                    // borrowed context.
                    constructorArgs[0] = lastContext
                    ComposeReflectionUtils.setFieldValue(
                        CustomLayoutInflater.constructorArgsField,
                        inflater,
                        constructorArgs
                    )
                }
            }
        }
        return v
    }
}
