package app.ui

import android.content.Context
import app.core.MembershipLevel
import com.talsaria.solbero.R

/**
 * The tier that the purchases handled before left in the preferences (BillingManager.handlePurchase
 * writes them): gold first, then the remove-ads (silver) flag, else none.
 */
fun loadTier(context: Context): MembershipLevel {
    val prefs = context.getSharedPreferences(context.getString(R.string.preferences_filename), Context.MODE_PRIVATE)
    return when {
        prefs.getBoolean("gold_purchase_key", false) -> MembershipLevel.GOLD
        prefs.getBoolean(context.getString(R.string.add_boolean_preference_key), false) -> MembershipLevel.SILVER
        else -> MembershipLevel.NONE
    }
}
