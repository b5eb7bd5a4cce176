package media.keys

import android.net.Uri
import media.keys.b_2
import app.imageload.l_2

/**
 * Computes the cache key for a [Uri].
 */
internal class UriCacheKey : b_2<Uri> {

    override fun a(data: Uri, options: l_2): String {
        return if (data.scheme == "android.resource") {
            // Note: Include the UI mode so we can load different cached values
            // between light vs. night mode.
            buildString {
                append(data)
                val configuration = options.a.resources.configuration
                // Masking keeps only the night bits, so other uiMode changes reuse the same key;
                // night mode on gives "<uri>-32".
                val uiMode = configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                append('-')
                append(uiMode)
            }
        } else {
            // Other schemes ignore the configuration, so the key is just the Uri string.
            data.toString()
        }
    }
}
