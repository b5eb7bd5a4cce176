/*
 * Finds the view by id on each call and throws if it is absent.
 */
package app.core

import android.app.Activity
import android.view.View

class ActivityViewLookup(val activity: Activity, val viewId: Int) : () -> View {
    override fun invoke(): View = activity.findViewById<View>(viewId)!!
}
