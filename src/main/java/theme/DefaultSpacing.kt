/*
 * Supplies the Shapes that AppTheme passes to MaterialTheme: small and medium get 4dp rounded
 * corners, and large gets square ones.
 */
package theme

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

/**
 * Shapes used by the app theme.
 */
object DefaultSpacing {
    val spacing = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )
}
