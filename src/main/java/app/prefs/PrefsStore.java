/*
 * Wraps one SharedPreferences instance, either opened from a context in private mode under a name
 * read from resources, or passed in directly.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsaria.solbero.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The file name comes from a string resource.
        prefs = context.getSharedPreferences(context.getString(R.string.instruction_header_prefs), Context.MODE_PRIVATE);
    }

    /**
     * Uses the given preferences object as is, with no null check.
     */
    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
