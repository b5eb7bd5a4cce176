/*
 * Builds the interstitial ad manager for the detail screen and a live list of measurement names.
 * The constructor makes sure remote config is initialized, reads "frequency_cap_group", parses it,
 * resolves the result to a group and picks the ad unit string for that group. The names come from
 * a live query on the repository's index reference, mapped through MeasurementNameMapper.
 */
package app.measurements;

import ads.InterstitialAdManager;

import affiliate.OffersHolder;

import android.app.Application;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.lifecycle.j0;
import androidx.lifecycle.k1_2;

import app.background.RemoteConfigHelper;

import app.syvivel.MeasurementRepository;

import app.config.CapGroupParser;

import app.ui.layout.ComposeReflectionUtils;

import app.util.UnitTypeResolver;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.LiveQueryLiveData;

import uc.a0_2;

public final class InterstitialAdViewModel extends k1_2 {
    public final j0 adStateLiveData;
    public final InterstitialAdManager interstitialAdManager;

    public InterstitialAdViewModel(Application application, OffersHolder offersHolder) {
        a0_2.z(application, "application");
        a0_2.z(offersHolder, "affiliateConfigParser");
        RemoteConfigHelper configHelper = RemoteConfigHelper.instance;
        RemoteConfigHelper.ensureInitialized();
        String configValue = RemoteConfigHelper.remoteConfig.b("frequency_cap_group");
        // Falls back to the first group when the remote value cannot be parsed
        int capGroup = 1;
        // Any exception from parsing, including one from an absent or malformed value, leaves
        // capGroup at 1 instead of failing construction.
        try {
            capGroup = CapGroupParser.parse(configValue);
        } catch (Exception ignored) {
        }
        int resolveCapGroup = UnitTypeResolver.resolveCapGroup(capGroup);
        int adUnitId = R.string.detail_activity_interstitial_ad_unit_id;
        // Group 0 uses the default unit, 1 the _b unit and 2 the _c unit. Any other resolved value
        // throws, so the view model cannot be created.
        if (resolveCapGroup == 0) {
            adUnitId = R.string.detail_activity_interstitial_ad_unit_id;
        } else if (resolveCapGroup == 1) {
            adUnitId = R.string.detail_activity_interstitial_ad_unit_id_b;
        } else if (resolveCapGroup == 2) {
            adUnitId = R.string.detail_activity_interstitial_ad_unit_id_c;
        } else {
            throw new q1_2(0);
        }
        this.interstitialAdManager = new InterstitialAdManager(application, adUnitId, offersHolder);
        MeasurementRepository measurementRepository = MeasurementRepository.INSTANCE;
        // Each snapshot of the index is turned into a list of measurement names by the kind 2
        // mapper.
        this.adStateLiveData = ComposeReflectionUtils.mapLiveData(new LiveQueryLiveData(MeasurementRepository.getIndexRef()), MeasurementNameMapper.measurementNamesMapper);
    }
}
