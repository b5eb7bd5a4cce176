// Stand-in for the Google Mobile Ads SDK (play-services-ads), not the real library: no network, every load reports no fill.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() { return Collections.emptyMap(); }
}
