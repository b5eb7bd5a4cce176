/*
 * Supplies fixed English text for a set list of string resource ids without needing a Context, so
 * text lookups work where Android resources are not loaded. Each id maps to exactly one literal.
 * Adding a resource that callers look up through this loader needs a matching branch here, or
 * callers get the fallback sentence.
 */
package app.core

import com.talsaria.solbero.R

class EnglishResourceLoader : ResourceLoader {
    override fun getString(id: Int): String {
        // The branches compare against the generated R.string constants, so a renamed resource
        // breaks compilation here instead of failing silently.
        return when (id) {
            R.string.string_Height -> "Height"
            R.string.string_Weight -> "Weight"
            R.string.string_waist -> "Waist"
            R.string.string_neck -> "Neck"
            R.string.string_hips -> "Hips"
            R.string.all -> "All"
            R.string.past_week -> "Past Week"
            R.string.past_month -> "Past Month"
            R.string.past_year -> "Past Year"
            R.string.custom -> "Custom"
            // Returns an uppercase token rather than display text like its neighbours, so anything
            // comparing against it must use this exact literal.
            R.string.string_bodyfatpercentage -> "BODY_FAT_PERCENTAGE"
            R.string.string_Length -> "Length"
            R.string.string_in -> "in"
            R.string.string_cm -> "cm"
            R.string.string_mm -> "mm"
            R.string.athletic -> "Athletic"
            R.string.fit -> "Fit"
            R.string.normal -> "Normal"
            R.string.obese -> "Obese"
            R.string.bodyfat -> "Body Fat"
            R.string.no_data -> "No Data"
            R.string.am -> "AM"
            R.string.pm -> "PM"
            R.string.sunday -> "Sunday"
            R.string.monday -> "Monday"
            R.string.tuesday -> "Tuesday"
            R.string.wednesday -> "Wednesday"
            // The ids thur, fri and sat still map to the full day names.
            R.string.thur -> "Thursday"
            R.string.fri -> "Friday"
            R.string.sat -> "Saturday"
            R.string.empty_reminder_prompt -> "Set reminders to help form the habit of taking regular measurements"
            else -> "You didn't set a mapping for the id in IResourceLoader"
        }
    }
}
