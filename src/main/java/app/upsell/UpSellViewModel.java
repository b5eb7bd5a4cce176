/*
 * Builds the upsell screen state by mapping the billing manager's primary details LiveData through
 * a DispatchLambda that receives this view model. The billing manager and string loader are kept
 * as fields.
 */
package app.upsell;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.StringLoader;
import app.billing.BillingManager;
import app.measurements.DispatchLambda;
import app.ui.layout.ComposeReflectionUtils;

import app.internal.KotlinIntrinsics;

public final class UpSellViewModel extends ViewModel {

    public final BillingManager billingHelper;

    public final StringLoader resourceLoader;

    public final LiveData state;

    public UpSellViewModel(BillingManager billingHelper, StringLoader resourceLoader) {

        KotlinIntrinsics.checkNotNullParameter(billingHelper, "billingHelper");

        KotlinIntrinsics.checkNotNullParameter(resourceLoader, "resourceLoader");

        this.billingHelper = billingHelper;

        this.resourceLoader = resourceLoader;

        // billingHelper must be assigned before this line, because the details are read through
        // the field rather than the parameter.
        LiveData details = this.billingHelper.primaryDetails;

        this.state = ComposeReflectionUtils.map(details, new DispatchLambda(this, 11));
    }

}
