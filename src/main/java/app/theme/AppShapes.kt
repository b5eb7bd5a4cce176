package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the app's sign-in buttons (SignInButton's default shape). */
object AppShapes {
    val medium = RoundedCornerShape(4.dp)
}
