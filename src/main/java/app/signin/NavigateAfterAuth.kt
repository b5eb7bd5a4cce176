package app.signin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// Keyboard action that moves focus to the next field below.
class NavigateAfterAuth(private val navigator: FocusManager) : (KeyboardActionScope) -> Unit {
    /**
     * The scope argument is ignored, so every keyboard action moves focus down one field.
     */
    override fun invoke(param: KeyboardActionScope) {
        navigator.moveFocus(FocusDirection.Down)
    }
}
