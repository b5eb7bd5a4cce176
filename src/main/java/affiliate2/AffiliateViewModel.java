/*
 * View model that loads the list of affiliates from the application once, when it is created;
 * AffiliateInterstitialScreen obtains it through a Koin-backed factory.
 */
package affiliate2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import affiliate.OffersHolder;

import java.util.List;

import intrinsics.KotlinIntrinsics;

import dialog.AlertDialogKt;

public final class AffiliateViewModel extends AndroidViewModel {
    public final List affiliates;

    public AffiliateViewModel(Application application, OffersHolder affiliateConfigParser) {
        super(application);
        KotlinIntrinsics.checkNotNullParameter(affiliateConfigParser, "affiliateConfigParser");
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        // The list is loaded only here and exposed as a final field, so it is not refreshed for
        // the life of the view model.
        affiliates = AlertDialogKt.loadAffiliates(application);
    }
}
