package app.analytics;

import android.content.SharedPreferences;

import app.summary2.SharedPreferencesSummarySettings;

import com.google.firebase.messaging.FirebaseMessaging;

import intrinsics.KotlinIntrinsics;
import cm.Logger2;

/**
 * Kind 0 expects a BaseApplication as target; any other kind expects
 * SharedPreferencesSummarySettings.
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
                BaseApplication app = (BaseApplication) target;
                KotlinIntrinsics.checkParameterNotNull(app, "this$0");
                // A null key is ignored.
                if (key != null) {
                    // The hash codes only pre-filter, and equals confirms the key. Changing a key
                    // string means changing its hash as well.
                    int hash = key.hashCode();
                    if (hash != 913292072) {
                        if (hash != 1434567322) {
                            if (hash == 1700240649 && key.equals("com.talsaria.solbero.AnalyticsName")) {
                                // The lazy tracker is fetched only when its key changes.
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) app.startupLazy.getValue();
                                // A missing value counts as opted out. The same holds for crash
                                // reporting and FCM.
                                boolean value = preferences.getBoolean("com.talsaria.solbero.AnalyticsName", false);
                                analyticsTracker.setAnalyticsEnabled(value);
                            }
                        } else if (key.equals("com.talsaria.solbero.CrashReportingName")) {
                            CrashlyticsController crashlyticsController = (CrashlyticsController) app.crashlyticsLazy.getValue();
                            boolean value = preferences.getBoolean("com.talsaria.solbero.CrashReportingName", false);
                            crashlyticsController.setCrashReporting(value);
                        }
                    } else if (key.equals("com.talsaria.solbero.FCM")) {
                        boolean value = preferences.getBoolean("com.talsaria.solbero.FCM", false);
                        // A failure to reach messaging is logged and otherwise ignored.
                        try {
                            FirebaseMessaging.getInstance().setAutoInitEnabled(value);
                            Logger2.log("Updating auto init for token " + value);
                            return;
                        } catch (Exception e) {
                            Logger2.log("Error setting firebase consent preference");
                            return;
                        }
                    }
                }
                return;
            default:
                SharedPreferencesSummarySettings settings = (SharedPreferencesSummarySettings) target;
                KotlinIntrinsics.checkParameterNotNull(settings, "this$0");
                // Summary toggles default to shown when the value is missing.
                if (KotlinIntrinsics.areEqual(key, "show_bmi")) {
                    boolean value = preferences.getBoolean("show_bmi", true);
                    settings.showBmiState.setValue(value);
                    return;
                } else if (KotlinIntrinsics.areEqual(key, "show_body_fat")) {
                    boolean value = preferences.getBoolean("show_body_fat", true);
                    settings.showBodyFatState.setValue(value);
                    return;
                }
                return;
        }
    }
}
