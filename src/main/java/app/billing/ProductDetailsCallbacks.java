package app.billing;

import cm.Logger2;
import app.text.TextFormatter;
import app.util.KotlinIntrinsics;

import billing.BillingResult;
import billing.ProductDetails;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductDetailsCallbacks {
    public final BillingManager owner;

    public ProductDetailsCallbacks(BillingManager billingManager) {
        this.owner = billingManager;
    }

    public final void handleProductDetails(BillingResult billingResult, ArrayList productDetailsList) {
        KotlinIntrinsics.checkNotNullParameter(this.owner, "this$0");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        Logger2.log("Product details query results: " + billingResult.responseCode + "; " + productDetailsList);
        if (billingResult.responseCode == 0) {
            Iterator productDetailsIterator = productDetailsList.iterator();
            while (productDetailsIterator.hasNext()) {
                ProductDetails productDetails = (ProductDetails) productDetailsIterator.next();
                KotlinIntrinsics.checkNotNullExpressionValue(productDetails, "productDetail");
                BillingManager billingManager = this.owner;
                Map productDetailsMap = billingManager.productDetailsMap;
                String productId = productDetails.productId;
                KotlinIntrinsics.checkNotNullExpressionValue(productId, "productDetails.productId");
                productDetailsMap.put(productId, productDetails);
            }
            this.owner.updateProductDetails();
        }
    }

    public final void handlePurchases(BillingResult billingResult, List purchaseList) {
        KotlinIntrinsics.checkNotNullParameter(this.owner, "this$0");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        Logger2.log(TextFormatter.format("Queried purchases: ", purchaseList.size()));
        Iterator iterator = purchaseList.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            KotlinIntrinsics.checkNotNullExpressionValue(purchase, "it");
            this.owner.handlePurchase(purchase);
        }
    }
}
