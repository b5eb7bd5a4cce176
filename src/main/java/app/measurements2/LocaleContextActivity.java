/*
 * Wraps every incoming base context in LocaleContextWrapper before the activity attaches it, so
 * subclasses resolve resources through the wrapper; a null context is passed through unchanged.
 */
package app.measurements2;

import android.content.Context;
import android.content.ContextWrapper;

import app.analytics2.TrackedActivity;
import app.locale.LocaleContextWrapper;

public abstract class LocaleContextActivity extends TrackedActivity {
    @Override
    public final void attachBaseContext(Context context) {
        ContextWrapper wrapper;
        if (context != null) {
            wrapper = new LocaleContextWrapper(context);
        } else {
            wrapper = (ContextWrapper) context;
        }
        super.attachBaseContext(wrapper);
    }
}
