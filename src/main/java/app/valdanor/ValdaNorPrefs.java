/*
 * Holds SharedPreferences together with fixed key names for interstitial ad and dialog state.
 */
package app.valdanor;

import android.content.SharedPreferences;

import app.internal.KotlinIntrinsics;

public final class ValdaNorPrefs implements ValdaNorStore {

    public final SharedPreferences preferences;

    public final String interstitialAdsShownKey;

    public final String firstAdShownDateKey;

    public final String canShowDialogKey;

    public ValdaNorPrefs(SharedPreferences sharedPreferences) {
        KotlinIntrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        this.preferences = sharedPreferences;
        // These strings are the stored keys; renaming one leaves values saved under the old name
        // unreachable, so keep them exactly as written.
        this.interstitialAdsShownKey = "interstitialAdsShown";
        this.firstAdShownDateKey = "firstInterstitalAdShownDate";
        this.canShowDialogKey = "canShowDialog";

    }

}
