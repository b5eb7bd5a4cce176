// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/** A text given as a string or as a string resource. */
open class StringHolder {
    var textString: CharSequence? = null
    var textRes: Int = -1

    constructor(text: CharSequence?) {
        this.textString = text
    }

    constructor(@StringRes textRes: Int) {
        this.textRes = textRes
    }

    open fun applyTo(textView: TextView?) {
        when {
            textString != null -> textView?.text = textString
            textRes != -1 -> textView?.setText(textRes)
            else -> textView?.text = ""
        }
    }

    open fun applyToOrHide(textView: TextView?): Boolean {
        val shown = textString != null || textRes != -1
        applyTo(textView)
        textView?.visibility = if (shown) View.VISIBLE else View.GONE
        return shown
    }

    open fun getText(ctx: Context): String? =
        textString?.toString() ?: if (textRes != -1) ctx.getString(textRes) else null

    override fun toString(): String = textString?.toString() ?: ""
}
