/*
 * Handles closing an affiliate interstitial ad. When invoked, it computes how many whole seconds
 * have passed since the captured start time and logs an "affiliate_ad_close" event with the ad id,
 * affiliate id and that duration. It then calls `onBackPressed` on the captured activity to leave
 * the screen.
 */
package affiliate2;

import android.os.Bundle;

import com.talsaria.solbero.ui.affiliates.AffiliateAd;
import com.talsaria.solbero.ui.affiliates.AffiliateInterstitialAdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.Unit;

import functions.ClickAction;

import intrinsics.KotlinIntrinsics;

import lambdas.FunctionBase;

public final class AffiliateCloseLogger extends FunctionBase implements ClickAction {
    /**
     * Wall-clock start time in milliseconds, compared against `System.currentTimeMillis()` when
     * the action is invoked.
     */
    public final long val$startTimeMillis;
    public final FirebaseAnalytics val$analytics;
    public final AffiliateInterstitialAdActivity val$activity;
    public final AffiliateAd val$ad;

    public AffiliateCloseLogger(long startTime, AffiliateAd ad, AffiliateInterstitialAdActivity activity, FirebaseAnalytics analytics) {
        super(0);
        this.val$startTimeMillis = startTime;
        this.val$analytics = analytics;
        this.val$activity = activity;
        this.val$ad = ad;
    }

    @Override
    public final Object invoke() {
        // Integer division truncates, so 2,999 ms is logged as 2 s. If the wall clock moved back
        // since the start time, the value can be negative.
        long timeShownSec = (System.currentTimeMillis() - this.val$startTimeMillis) / 1000;
        Bundle bundle = new Bundle();
        AffiliateAd ad = this.val$ad;
        String adId = String.valueOf(ad.adId);
        KotlinIntrinsics.checkNotNullParameter(adId, "value");
        bundle.putString("ad_id", adId);
        String affiliateId = String.valueOf(ad.affiliateId);
        KotlinIntrinsics.checkNotNullParameter(affiliateId, "value");
        bundle.putString("affiliate_id", affiliateId);
        bundle.putLong("time_shown_sec", timeShownSec);
        this.val$analytics.a(bundle, "affiliate_ad_close");
        // Logging runs first, so the close event is recorded before the activity handles back
        // navigation.
        this.val$activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
