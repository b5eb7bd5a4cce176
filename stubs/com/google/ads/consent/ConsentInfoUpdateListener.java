// Stand-in for the Google Mobile Ads Consent SDK (com.google.ads.consent), not the real library: no network.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
