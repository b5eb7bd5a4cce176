/*
 * Receives asynchronous billing replies for one BillingManager and writes them back into it.
 * Details from a successful query are all stored in the owner's productDetailsMap before
 * updateProductDetails runs, so that call sees the fresh entries. Queried purchases go one by one
 * to handlePurchase.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class ProductDetailsCallbacks {
    public final BillingManager owner;

    public ProductDetailsCallbacks(BillingManager billingManager) {
        this.owner = billingManager;
    }

    public final void handleProductDetails(BillingResult billingResult, ArrayList productDetailsList) {
        Timber.d("Product details query results: " + billingResult.getResponseCode() + "; " + productDetailsList);
        // On a nonzero code the map and the LiveData stay as they were. When two details share a
        // product id, the later one overwrites the earlier, so the last entry wins.
        if (billingResult.getResponseCode() == 0) {
            Iterator productDetailsIterator = productDetailsList.iterator();
            while (productDetailsIterator.hasNext()) {
                ProductDetails productDetails = (ProductDetails) productDetailsIterator.next();
                BillingManager billingManager = this.owner;
                Map productDetailsMap = billingManager.productDetailsMap;
                String productId = productDetails.getProductId();
                productDetailsMap.put(productId, productDetails);
            }
            this.owner.updateProductDetails();
        }
    }

    public final void handlePurchases(BillingResult billingResult, List purchaseList) {
        // billingResult is not checked here; each purchase is passed on in list order, whatever
        // the response code.
        Timber.d("Queried purchases: " + purchaseList.size());
        Iterator iterator = purchaseList.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            this.owner.handlePurchase(purchase);
        }
    }
}
