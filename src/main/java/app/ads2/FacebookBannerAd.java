/*
 * Bridges a Facebook Audience Network banner into Google Mobile Ads mediation. As the Facebook
 * AdListener, it passes load success or failure to the mediation load callback. On success it
 * keeps the banner callback that the load callback returns, and later clicks and impressions are
 * reported through it. getView hands the container to the mediation layer.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class FacebookBannerAd implements AdListener, MediationBannerAd {

    public AdView adView;
    public MediationBannerAdCallback adCallback;
    public FrameLayout container;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;

    public FacebookBannerAd(MediationBannerAdConfiguration adConfig,
                     MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Events that arrive before onAdLoaded has stored a callback have nowhere to go and are
        // dropped.
        if (adCallback != null) {
            // A single Facebook click is reported as three mediation events in this order: a
            // click, an ad opened, and leaving the application.
            adCallback.reportAdClicked();
            adCallback.onAdOpened();
            adCallback.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // onSuccess returns the callback used for all later events, so click and impression
        // reporting only starts after this assignment.
        adCallback = loadCallback.onSuccess(this);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The Facebook error is converted to a Google AdError through the adapter's helper,
        // because the mediation callback only accepts that type.
        com.google.android.gms.ads.AdError loadAdError = FacebookMediationAdapter.getAdError(adError);
        loadAdError.getMessage();
        loadCallback.onFailure(loadAdError);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }
}
