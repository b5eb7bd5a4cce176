/*
 * Composable sign-in button: a bordered, clickable surface that holds an icon and a label, and
 * adds a small spinner while loading. The row animates its size over 300 ms, so the width change
 * when the spinner appears or disappears is eased rather than a jump. Shape and colors default to
 * AppShapes.medium, light gray and the Material theme, while icon, text and onClick must be
 * supplied.
 */
package app.signin

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.AppShapes

@Composable
fun SignInButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter,
    isLoading: Boolean = false,
    shape: Shape = AppShapes.medium,
    borderColor: Color = Color.LightGray,
    backgroundColor: Color = MaterialTheme.colors.surface,
    progressIndicatorColor: Color = MaterialTheme.colors.primary,
    onClick: () -> Unit,
) {
    // Clicks are ignored while the sign-in is in progress.
    Surface(
        modifier = modifier.clickable(enabled = !isLoading, onClick = onClick),
        shape = shape,
        color = backgroundColor,
        border = BorderStroke(width = 1.dp, color = borderColor)
    ) {
        // The end padding is 16 dp against 12 dp on the other sides, which gives the label or
        // spinner a little more room on the trailing edge.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Unspecified tint draws the painter in its own colors instead of tinting it, and the
            // fixed description is what accessibility services read.
            Icon(painter = icon, contentDescription = "SignInButton", tint = Color.Unspecified)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text)
            // Loading appends a 16 dp gap and a 16 by 16 dp spinner, so the row grows by 32 dp,
            // and animateContentSize smooths that growth.
            if (isLoading) {
                Spacer(modifier = Modifier.width(16.dp))
                CircularProgressIndicator(
                    modifier = Modifier.height(16.dp).width(16.dp),
                    color = progressIndicatorColor,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
