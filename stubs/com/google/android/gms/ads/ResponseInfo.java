// Stand-in for the Google Mobile Ads SDK (play-services-ads), not the real library: no network, every load reports no fill.
package com.google.android.gms.ads;

public final class ResponseInfo {
    ResponseInfo() {}

    public String getMediationAdapterClassName() { return null; }

    public String getResponseId() { return null; }
}
