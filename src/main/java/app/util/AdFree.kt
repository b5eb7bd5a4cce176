package app.util

import android.content.Context
import app.core.MembershipLevel
import app.ui.loadTier
import com.talsaria.solbero.R

/** The one ad-free check: a paid tier (silver or gold) as the saved purchase flags give it. */
fun isAdFree(context: Context): Boolean = loadTier(context) != MembershipLevel.NONE

/** The affiliate ids the person chose not to see again (comma list "affiliate_block_list"). */
fun getPurchasedAffiliateIds(context: Context): List<Int> =
    context.getSharedPreferences(context.getString(R.string.preferences_filename), Context.MODE_PRIVATE)
        .getString("affiliate_block_list", "").orEmpty()
        .split(",").mapNotNull { it.trim().toIntOrNull() }
