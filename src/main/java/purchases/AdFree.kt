/*
 * Tells whether the user bought ad-free use, by asking isAdFree with this context.
 */
package purchases

import android.content.Context
import app.util.isAdFree

fun Context.hasPurchasedAdFree(): Boolean = isAdFree(this)
