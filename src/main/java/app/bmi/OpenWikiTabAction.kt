/*
 * Builds a custom tab intent with a toolbar color, a page title and a share item, then launches a
 * fixed article in it with the given context.
 */
package app.bmi

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.talsaria.solbero.R

/**
 * Functor for opening the BMI Wikipedia article in a Chrome Custom Tab.
 */
class OpenWikiTabAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        androidx.browser.customtabs.CustomTabsIntent.Builder()
            .setToolbarColor(
                ContextCompat.getColor(context, R.color.chrome_tab_toolbar) or 0xFF000000.toInt()
            )
            .setShowTitle(true)
            .addDefaultShareMenuItem()
            .build()
            .launchUrl(
                context,
                Uri.parse("https://en.wikipedia.org/wiki/Body_mass_index")
            )
    }
}
