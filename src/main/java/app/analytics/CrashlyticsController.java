/*
 * Keeps the crash-reporting choice and applies it in two places. setCrashReporting stores it and
 * writes it to the arbiter reached through oc.d_2.a() and to its saved preference. It then calls
 * refreshLogging, which replaces every planted logging tree with one CrashLogTree built from the
 * current choice.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class CrashlyticsController {
    public Boolean crashReportingEnabled;

    public CrashlyticsController() {
        super();
    }

    // removes all planted trees, then plants a fresh crash log tree
    public final void refreshLogging() {
        ArrayList forest = cm.c_2.b;
        synchronized (forest) {
            forest.clear();
            cm.c_2.c = cm.c_2.a;
        }
        // The tree reads the field at this point, so callers must update crashReportingEnabled
        // first, as setCrashReporting does.
        cm.c_2.c(new CrashLogTree(this.crashReportingEnabled));
    }

    public final void setCrashReporting(boolean enabled) {
        cm.c_2.a("Updating preference, crash: " + enabled);
        this.crashReportingEnabled = enabled;
        sc.n_2 core = oc.d_2.a().a;
        Boolean collectionEnabled = enabled;
        sc.q_2 arbiter = core.b;
        synchronized (arbiter) {
            if (collectionEnabled != null) {
                arbiter.c = false;
            }
            Boolean resolved;
            if (collectionEnabled != null) {
                resolved = collectionEnabled;
            } else {
                dc.i_2 app = (dc.i_2) arbiter.e;
                app.b();
                resolved = arbiter.a(app.a);
            }
            arbiter.i = resolved;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.d).edit();
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // After the flag is saved with apply(), arbiter.g is completed once while arbiter.b()
            // holds and is replaced by a fresh TaskCompletionSource when it stops holding;
            // arbiter.b records whether the current one has been completed.
            editor.apply();
            synchronized (arbiter.f) {
                if (arbiter.b()) {
                    if (!arbiter.b) {
                        ((TaskCompletionSource) arbiter.g).trySetResult(null);
                        arbiter.b = true;
                    }
                } else if (arbiter.b) {
                    arbiter.g = new TaskCompletionSource<>();
                    arbiter.b = false;
                }
            }
        }
        this.refreshLogging();
    }
}
