/*
 * Handles the keyboard Done action on a units field by hiding the soft keyboard for the field's
 * window and clearing the field's focus.
 */
package app.quickadd

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.talsaria.solbero.ui.home.measurements.quickadd.UnitsEditText

class UnitsEditorActionListener(private val editText: UnitsEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.clearFocus()
            handled = true
        }
        // Returning false for any other action lets the TextView use its default handling, while
        // returning true marks Done as consumed.
        return handled
    }
}
