/*
 * Keeps a shown-ads counter, a first-shown date and a dialog flag in SharedPreferences under three
 * fixed keys. Each write opens its own editor and calls apply, so the change is visible to later
 * reads at once while the disk write is queued.
 */
package app.ads

import android.content.SharedPreferences

class SharedPrefsValdaNorStore(private val prefs: SharedPreferences) : ValdaNorStore {
    private val countKey = "interstitialAdsShown"
    private val dateKey = "firstInterstitalAdShownDate"
    private val dialogKey = "canShowDialog"

    override fun resetCounter(date: Long) {
        val editor = prefs.edit()
        editor.putInt(countKey, 0)
        editor.putLong(dateKey, date)
        editor.apply()
    }

    override fun setDateIfAbsent(date: Long) {
        val existing = getFirstShownDate()
        // A stored date of 0 counts as unset, because getFirstShownDate returns 0 when the key is
        // missing.
        if (existing == 0L) { // only set date if it hasn't been set yet
            val editor = prefs.edit()
            editor.putLong(dateKey, date)
            editor.apply()
        }
    }

    override fun disableDialog() {
        val editor = prefs.edit()
        editor.putBoolean(dialogKey, false)
        editor.apply()
    }

    override fun canShowDialog(): Boolean {
        return prefs.getBoolean(dialogKey, true)
    }

    /**
     * Reads the current count, then writes it back plus one, so a count of 3 becomes 4.
     */
    override fun incrementCount() {
        val existing = getCount()
        val editor = prefs.edit()
        editor.putInt(countKey, existing + 1)
        editor.apply()
    }

    override fun getCount(): Int {
        return prefs.getInt(countKey, 0)
    }

    override fun getFirstShownDate(): Long {
        return prefs.getLong(dateKey, 0L)
    }
}
