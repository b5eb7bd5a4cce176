/*
 * Holds the quick-add screen's state: a live-data message stream and an interstitial ad manager
 * built for this screen's ad unit. Construction also launches LoadUnitsCoroutine in the view-model
 * scope on the IO dispatcher. That keeps the load off the main thread and ends it when the view
 * model's scope is cancelled.
 */
package app.quickadd;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coroutines.AppDispatchers;

import com.talsaria.solbero.R;

import ads.InterstitialAdManager;

import affiliate.OffersHolder;

import lifecycle.CoroutineScopeProvider;

import runtime.KotlinIntrinsics;

import async.CoroutineBuilders;

public final class QuickAddViewModel extends ViewModel {

    public final InterstitialAdManager interstitialAd;
    public final MutableLiveData messages;

    public QuickAddViewModel(Application application, OffersHolder offersHolder) {
        KotlinIntrinsics.checkNotNullParameter(application, "appContext");
        KotlinIntrinsics.checkNotNullParameter(offersHolder, "affiliateConfigParser");
        this.messages = new MutableLiveData();
        this.interstitialAd = new InterstitialAdManager(application, R.string.quick_add_activity_interstitial_ad_unit_id, offersHolder);
        CoroutineBuilders.launch(CoroutineScopeProvider.getViewModelScope(this), AppDispatchers.IO, 0, new LoadUnitsCoroutine(this, null), 2);
    }
}
