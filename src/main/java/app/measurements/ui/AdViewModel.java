/*
 * Holds one interstitial ad manager for the screen. It is built from the application, an
 * interstitial ad unit string resource and the offers holder, and is exposed as a final field.
 */
package app.measurements.ui;

import android.app.Application;

import androidx.lifecycle.k1_2;

import ads.InterstitialAdManager;

import affiliate.OffersHolder;

import com.talsaria.solbero.R;

public final class AdViewModel extends k1_2 {
    public final InterstitialAdManager interstitialAd;

    public AdViewModel(Application application, OffersHolder affiliateConfigParser) {
        this.interstitialAd = new InterstitialAdManager(application, R.string.custom_activity_interstitial_ad_unit_id, affiliateConfigParser);
    }
}
