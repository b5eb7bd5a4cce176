// Stand-in for the Google Mobile Ads SDK (play-services-ads), not the real library: no network, every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;

    protected AdRequest(Builder builder) { this.keywords = new LinkedHashSet<>(builder.keywords); }

    public Set<String> getKeywords() { return keywords; }

    /** No device is a test device here. */
    public boolean isTestDevice(Context context) { return false; }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();

        public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }

        public AdRequest build() { return new AdRequest(this); }
    }
}
