/*
 * Reacts to SharedPreferences changes for one of two targets, chosen by kind. For kind 0 it
 * forwards the analytics and crash-reporting flags to the application's services, and the
 * messaging flag to FirebaseMessaging auto-init. Other kinds push the show_bmi and show_body_fat
 * flags into the settings object's flows. Unrecognised keys are ignored.
 */
package app.analytics;

import android.content.SharedPreferences;

import app.core.CrashReportingController;
import app.core.FirebaseEventLogger;
import app.core.StartupApplication;
import app.summary2.SharedPrefsSummarySettings;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Kind 0 expects a StartupApplication as target; any other kind expects
 * SharedPrefsSummarySettings.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                StartupApplication app = (StartupApplication) target;
                // A wrong target class fails on the cast above with ClassCastException; a null
                // target passes the cast and fails here with NullPointerException, before any key
                // is read.
                Intrinsics.checkNotNullParameter(app, "this$0");
                if (key != null) {
                    // The hash comparisons only narrow the key down, and each branch still
                    // confirms it with equals, so a different key with the same hash does nothing.
                    int hash = key.hashCode();
                    if (hash != -536858322) {
                        if (hash != -543047724) {
                            if (hash == 1118356367 && key.equals("com.talsaria.solbero.AnalyticsName")) {
                                FirebaseEventLogger analyticsTracker = app.getCoreService();
                                // A missing key reads as false, so the feature is turned off
                                // unless the preference is stored as true; the crash-reporting and
                                // messaging branches behave the same way.
                                boolean value = preferences.getBoolean("com.talsaria.solbero.AnalyticsName", false);
                                analyticsTracker.setAnalyticsEnabled(value);
                            }
                        } else if (key.equals("com.talsaria.solbero.CrashReportingName")) {
                            CrashReportingController crashlyticsController = app.getCrashReporting();
                            boolean value = preferences.getBoolean("com.talsaria.solbero.CrashReportingName", false);
                            crashlyticsController.setCrashReportingEnabled(value);
                        }
                    } else if (key.equals("com.talsaria.solbero.FCM")) {
                        boolean value = preferences.getBoolean("com.talsaria.solbero.FCM", false);
                        // Any Exception from FirebaseMessaging is caught and only logged, so it
                        // does not escape the listener.
                        try {
                            FirebaseMessaging.getInstance().setAutoInitEnabled(value);
                            Timber.d("Updating auto init for token " + value);
                            return;
                        } catch (Exception e) {
                            Timber.d("Error setting firebase consent preference");
                            return;
                        }
                    }
                }
                return;
            default:
                SharedPrefsSummarySettings settings = (SharedPrefsSummarySettings) target;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // areEqual accepts a null key, so this branch needs no null check. Both flags
                // default to true when absent.
                if (Intrinsics.areEqual(key, "show_bmi")) {
                    boolean value = preferences.getBoolean("show_bmi", true);
                    settings.getShowBmiFlow().setValue(value);
                    return;
                } else if (Intrinsics.areEqual(key, "show_body_fat")) {
                    boolean value = preferences.getBoolean("show_body_fat", true);
                    settings.getShowBodyFatFlow().setValue(value);
                    return;
                }
                return;
        }
    }
}
