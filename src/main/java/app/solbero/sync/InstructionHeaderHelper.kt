/*
 * Reads a remote boolean on a background coroutine when constructed and, if it is false, stores
 * true under each of the eight instruction preference keys resolved from string resources.
 */
package app.solbero.sync

import android.content.Context
import com.talsaria.solbero.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.background.RemoteConfigHelper
import app.prefs.PrefsStore

class InstructionHeaderHelper (
    context: Context
)  {

    val instructionKeys = listOf (
        context.getString(R.string.detail_instruction_pref_key),
        context.getString(R.string.detail_list_instruction_pref_key),
        context.getString(R.string.calculated_values_instructions_key),
        context.getString(R.string.dietary_needs_instruction_key),
        context.getString(R.string.pictures_instruction_key),
        context.getString(R.string.customize_measurement_instruction_key),
        context.getString(R.string.archive_measurement_instruction_key),
        context.getString(R.string.home_fragment_instructions_key)
    )

    val instructionPrefs = PrefsStore (context)

    init {
        // The scope is new and not tied to any lifecycle, so the constructor returns before the
        // flag is read; code that reads these preferences right away may still see the earlier
        // values.
        CoroutineScope(Dispatchers.IO)
            .launch {
                val shouldShowInstructions = RemoteConfigHelper.getBoolean("should_show_instructions")

                // Marks every instruction as already seen when instructions are switched off remotely
                if (!shouldShowInstructions) {
                    for (key in instructionKeys) {
                        // Each key gets its own editor and apply call, and apply writes
                        // asynchronously.
                        instructionPrefs.prefs.edit().let {
                            it.putBoolean(key, true)
                            it.apply()
                        }
                    }
                }
            }
    }
}
