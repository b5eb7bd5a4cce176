// Stand-in for the Google Mobile Ads SDK (play-services-ads), not the real library: no network, every load reports no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
