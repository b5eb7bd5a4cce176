/*
 * Passes a billing setup result on to BillingManager.queryProductDetails for the held manager.
 * mode only changes which parameter name the check before the call reports, since both branches
 * make the same call.
 */
package app.billing;

import app.util.KotlinIntrinsics;

import billing.BillingResult;
import billing.BillingResultListener;

public final class BillingResultForwarder implements BillingResultListener {
    public final int mode;
    public final BillingManager manager;

    /**
     * mode is fixed at construction; its only use is to pick a branch in onBillingResult.
     */
    public BillingResultForwarder(BillingManager billingManager, int mode) {
        this.mode = mode;
        this.manager = billingManager;
    }

    @Override
    public final void onBillingResult(BillingResult p0) {
        int mode = this.mode;
        BillingManager billingManager = this.manager;
        switch (mode) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                BillingManager.queryProductDetails(billingManager, p0);
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(p0, "billingResult");
                BillingManager.queryProductDetails(billingManager, p0);
                break;
        }
    }
}
