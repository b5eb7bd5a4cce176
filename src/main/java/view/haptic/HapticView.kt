/*
 * Implements a_2 by firing a text-handle-move haptic pulse on the wrapped view.
 */
package view.haptic

import android.view.HapticFeedbackConstants
import android.view.View
import view.haptic.a_2

class HapticView(private val view: View) : a_2 {
    override fun a() {
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}
