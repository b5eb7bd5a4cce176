/*
 * Receives the result of the consent info refresh that ConsentManager's constructor starts. On
 * success it checks ConsentInformation's f() result. When that is false, it turns analytics and
 * crash reporting on, stores true under the crash, analytics and FCM keys, and calls into
 * FirebaseMessaging. When it is true, it falls back to showConsentActivityIfNeeded. A failed
 * refresh also goes to showConsentActivityIfNeeded, so the user can still be asked when the update
 * does not succeed.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.messaging.FirebaseMessaging;

import cm.Logger2;

import uc.KotlinIntrinsics;

public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final ConsentManager consentManager;

    public ConsentUpdateListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        KotlinIntrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        ConsentManager consentManager = this.consentManager;
        Context context = consentManager.appContext;
        boolean statusFlag = ConsentInformation.getInstance(context).f();
        if (!statusFlag) {
            consentManager.analyticsHelper.setAnalyticsEnabled(true);
            consentManager.crashReportingHelper.setCrashReporting(true);
            KotlinIntrinsics.checkNotNullParameter(context, "context");
            // Storing both keys here means a later showConsentActivityIfNeeded finds them stored
            // and does not open the consent screen.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean("com.talsaria.solbero.CrashReportingName", true);
            editor.apply();
            SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor2.putBoolean("com.talsaria.solbero.AnalyticsName", true);
            editor2.apply();
            SharedPreferences.Editor editor3 = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor3.putBoolean("com.talsaria.solbero.FCM", true);
            editor3.apply();
            // Any exception from this call is only logged, so defaulting still finishes and the
            // preferences already written stay as they are.
            try {
                FirebaseMessaging.c().f(true);
                Logger2.log("Updating auto init for token true");
            } catch (Exception unused) {
                Logger2.log("Error setting firebase consent preference");
            }
            Logger2.log("Defaulting consent");
        } else {
            // The screen opens only while a preference is unset; answers the user has already
            // stored are left alone.
            consentManager.showConsentActivityIfNeeded();
        }
        Logger2.log("Analytics consent updated: " + consentStatus);
    }

    @Override
    public final void onFailedToUpdateConsentInfo(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "errorDescription");
        // The prompt runs before logging, so a failed refresh still leads to the screen unless
        // both preferences are already stored.
        this.consentManager.showConsentActivityIfNeeded();
        Logger2.log("Failed to update Analytics consent, showing settings page: " + str);
    }
}
