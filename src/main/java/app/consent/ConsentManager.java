/*
 * Decides whether to show the analytics and crash-reporting consent screen. The constructor stores
 * the context and both helpers, then asks the Google consent SDK to refresh consent info with a
 * ConsentUpdateListener that calls back into this object. showConsentActivityIfNeeded reads two
 * boolean keys from the default SharedPreferences and starts AnalyticsAndCrashConsentActivity
 * unless both keys are stored. The fields are public because the listener reads them when the
 * refresh completes.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talsaria.bmtcore.consent.AnalyticsAndCrashConsentActivity;
import com.google.ads.consent.ConsentInformation;

import uc.KotlinIntrinsics;

import app.analytics.AnalyticsTracker;
import app.analytics.CrashlyticsController;

public final class ConsentManager {
    public final AnalyticsTracker analyticsHelper;
    /**
     * Used to read the preferences and start the consent activity; ConsentUpdateListener also
     * reads it when writing default consent.
     */
    public final Context appContext;
    public final CrashlyticsController crashReportingHelper;

    public ConsentManager(Context context, AnalyticsTracker analyticsHelper, CrashlyticsController crashReportingHelper) {
        KotlinIntrinsics.checkNotNullParameter(context, "appContext");
        KotlinIntrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        KotlinIntrinsics.checkNotNullParameter(crashReportingHelper, "crashReportingHelper");
        this.appContext = context;
        this.analyticsHelper = analyticsHelper;
        this.crashReportingHelper = crashReportingHelper;
        // All three fields are assigned before this call, because the listener reads appContext
        // and both helpers when the update result arrives.
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentUpdateListener(this));
    }

    public final void showConsentActivityIfNeeded() {
        Boolean bool;
        Boolean bool2;
        Context context = this.appContext;
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean bool3 = null;
        // A missing key gives null rather than the getBoolean default, so a key that was never
        // stored stays distinct from a stored false.
        if (!defaultSharedPreferences.contains("com.talsaria.solbero.AnalyticsName")) {
            bool = null;
        } else {
            bool = Boolean.valueOf(defaultSharedPreferences.getBoolean("com.talsaria.solbero.AnalyticsName", false));
        }
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
        if (!defaultSharedPreferences2.contains("com.talsaria.solbero.CrashReportingName")) {
            bool2 = null;
        } else {
            bool2 = Boolean.valueOf(defaultSharedPreferences2.getBoolean("com.talsaria.solbero.CrashReportingName", false));
        }
        // Example: analytics stored true and the crash key missing gives bool2 null, so bool3
        // stays null and the screen opens; both keys stored as false gives bool3 FALSE, and
        // nothing is shown.
        if (!(bool == null || bool2 == null)) {
            bool3 = bool2;
        }
        // Ask for consent while either preference has never been stored
        if (bool3 == null) {
            Intent intent = new Intent(context, AnalyticsAndCrashConsentActivity.class);
            // The value is Intent.FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to
            // start an activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }
}
