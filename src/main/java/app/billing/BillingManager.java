/*
 * Connects the app to Google Play Billing for four one-time products in two sets, noad/gold and
 * noad_b/gold_b, and turns verified purchases into a membership tier. After a successful setup
 * result reaches queryProductDetails, ProductDetailsCallbacks stores the reply in
 * productDetailsMap, and updateProductDetails publishes the A or B set through LiveData, chosen by
 * a remote-config flag. Purchases from onPurchasesUpdated or
 * ProductDetailsCallbacks.handlePurchases go one by one to handlePurchase. It checks the
 * signature, records a token and a flag in SharedPreferences, updates the tier LiveData and
 * StateFlow, and hands unacknowledged purchases to AcknowledgePurchaseAction. The details getters
 * return null until the query has completed.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import app.core.MembershipLevel;
import app.background.RemoteConfigHelper;
import app.ui.AlertDialogKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.talsaria.solbero.R;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;

/**
 * The constructor registers this instance as the client's purchase listener, so every purchase
 * update arrives in onPurchasesUpdated.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public final Application application;
    public final BillingClient billingClient;
    /**
     * Product ids of the A set; noAdBId and goldBId below form the B set, used when
     * use_b_purchase_set is on. All four are queried as in-app products.
     */
    public final String noAdId = "noad";
    public final String goldId = "gold";
    public final String noAdBId = "noad_b";
    public final String goldBId = "gold_b";
    /**
     * primaryDetails carries the noad product of the active set and secondaryDetails the gold one;
     * updateProductDetails only ever posts non-null values to them.
     */
    public final MutableLiveData<ProductDetails> primaryDetails = new MutableLiveData<>();
    public final MutableLiveData<ProductDetails> secondaryDetails = new MutableLiveData<>();
    /**
     * Decoded from Base64 into an X.509 RSA public key each time handlePurchase verifies a signed
     * purchase.
     */
    public final String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    public final MutableLiveData<MembershipLevel> tierLiveData;
    public final MutableStateFlow<MembershipLevel> tierFlow;
    /**
     * Holds the same instance as tierFlow; the constructor assigns one flow to both fields.
     */
    public final MutableStateFlow<MembershipLevel> tierStateFlow;
    public final CoroutineScope scope;
    /**
     * Filled by ProductDetailsCallbacks and keyed by product id; a later reply for the same id
     * replaces the earlier entry.
     */
    public final LinkedHashMap<String, ProductDetails> productDetailsMap;
    /**
     * The noad details of the active set. Every updateProductDetails call reassigns it, including
     * to null when that product is absent.
     */
    public ProductDetails selectedDetails;

    public BillingManager(Application application) {
        this.application = application;
        this.billingClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(this).build();
        MutableLiveData<MembershipLevel> tierLiveData = new MutableLiveData<>();
        this.tierLiveData = tierLiveData;
        // Both the flow and the LiveData start from the tier returned by loadTier, so observers
        // see the saved tier before any purchase is handled. MutableLiveData.setValue must run on
        // the main thread, so the manager has to be built there.
        MutableStateFlow<MembershipLevel> MutableStateFlow = StateFlowKt.MutableStateFlow(AlertDialogKt.loadTier(application));
        this.tierFlow = MutableStateFlow;
        this.tierStateFlow = MutableStateFlow;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        tierLiveData.setValue(AlertDialogKt.loadTier(application));
        this.productDetailsMap = new LinkedHashMap<>();
    }

    /**
     * A null result or any response code other than 0 (OK) sends no query, so a failed setup
     * leaves the details map empty.
     */
    public static final void queryProductDetails(BillingManager billingManager, BillingResult billingResult) {
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            QueryProductDetailsParams.Product[] productParamsArr = new QueryProductDetailsParams.Product[4];
            productParamsArr[0] = QueryProductDetailsParams.Product.newBuilder().setProductId(billingManager.noAdId).setProductType("inapp").build();
            productParamsArr[1] = QueryProductDetailsParams.Product.newBuilder().setProductId(billingManager.noAdBId).setProductType("inapp").build();
            productParamsArr[2] = QueryProductDetailsParams.Product.newBuilder().setProductId(billingManager.goldId).setProductType("inapp").build();
            productParamsArr[3] = QueryProductDetailsParams.Product.newBuilder().setProductId(billingManager.goldBId).setProductType("inapp").build();
            List<QueryProductDetailsParams.Product> asList = Arrays.asList(productParamsArr);
            QueryProductDetailsParams queryRequest = QueryProductDetailsParams.newBuilder().setProductList(asList).build();
            ProductDetailsCallbacks productDetailsCallbacks = new ProductDetailsCallbacks(billingManager);
            // The reply list is copied into an ArrayList before handleProductDetails runs; that
            // method stores the details and then publishes the active set.
            billingManager.billingClient.queryProductDetailsAsync(queryRequest,
                    (result, list) -> productDetailsCallbacks.handleProductDetails(result, new ArrayList<>(list)));
        }
    }

    /**
     * Chooses by enum ordinal. Ordinal 1 resets the boolean under the add_boolean_preference_key
     * resource, ordinal 2 resets gold_purchase_key, and any other ordinal changes nothing, so
     * reordering the MembershipLevel constants changes which flag is cleared. The token strings
     * are read and stay in the default preferences; only the flag in the named preferences file
     * becomes false, and neither tier holder is updated.
     */
    public final void clearPurchaseToken(MembershipLevel membershipTier) {
        Context context = this.application;
        int ordinal = membershipTier.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                PreferenceManager.getDefaultSharedPreferences(context).getString("gold_purchase_token", "YOUR_PURCHASE_TOKEN");
                SharedPreferences sharedByName = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
                SharedPreferences.Editor editor = sharedByName.edit();
                editor.putBoolean("gold_purchase_key", false);
                editor.apply();
                return;
            }
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).getString("silver_purchase_token", "");
        SharedPreferences sharedByName2 = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
        SharedPreferences.Editor editor2 = sharedByName2.edit();
        editor2.putBoolean(context.getString(R.string.add_boolean_preference_key), false);
        editor2.apply();
    }

    public final void handlePurchase(Purchase purchase) {
        List<String> productIds = purchase.getProducts();
        // Only the first product id decides the tier; any further ids in the same purchase are
        // ignored.
        String str = (String) productIds.get(0);
        Timber.d("Handling purchase: " + str);
        // PENDING maps to 2 and every other state maps to 1. So PURCHASED, or any other
        // non-pending state, goes to verification, and pending purchases fall through to the final
        // log.
        int i2 = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING ? 2 : 1;
        if (i2 == 1) {
            String signedData = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            boolean verifyValidSignature;
            // A missing JSON body counts as unverified, so nothing is stored or acknowledged for
            // that purchase.
            if (signedData == null) {
                Timber.e("data is null");
                verifyValidSignature = false;
            } else if (TextUtils.isEmpty(signature)) {
                // Purchases without a signature are accepted unchecked.
                verifyValidSignature = true;
            } else {
                PublicKey key;
                try {
                    // A key that fails Base64 or X.509 decoding throws out of this method. That
                    // exception also stops onPurchasesUpdated from handling the remaining
                    // purchases in its list.
                    byte[] decode = Base64.decode(this.publicKey, 0);
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeySpecException e2) {
                    Timber.e("Invalid key specification.");
                    throw new IllegalArgumentException(e2);
                }
                boolean matches = false;
                try {
                    // Checks the raw JSON bytes against the Base64-decoded signature with
                    // SHA1withRSA. Any of the caught exceptions leaves matches false, so the
                    // purchase is treated as unverified instead of throwing.
                    Signature instance = Signature.getInstance("SHA1withRSA");
                    instance.initVerify(key);
                    instance.update(signedData.getBytes());
                    matches = instance.verify(Base64.decode(signature, 0));
                    if (!matches) {
                        Timber.e("Signature verification failed.");
                    }
                } catch (NoSuchAlgorithmException e) {
                    Timber.e("NoSuchAlgorithmException.");
                } catch (InvalidKeyException e) {
                    Timber.e("Invalid key specification.");
                } catch (SignatureException e) {
                    Timber.e("Signature exception.");
                }
                if (matches) {
                    verifyValidSignature = true;
                } else {
                    Timber.w("signature does not match data.");
                    verifyValidSignature = false;
                }
            }
            Timber.d("Purchase verified: " + verifyValidSignature + ", JSON: " + signedData + ", signature: " + signature);
            if (verifyValidSignature) {
                boolean areEqual = str.equals(this.noAdId);
                MembershipLevel membershipTier = MembershipLevel.GOLD;
                MutableLiveData<MembershipLevel> liveData = this.tierLiveData;
                MutableStateFlow<MembershipLevel> stateFlow = this.tierFlow;
                Context context = this.application;
                boolean z = true;
                // noad and noad_b map to SILVER. The token is saved in the default preferences
                // under silver_purchase_token, and the add_boolean_preference_key flag is set to
                // true in the named preferences file.
                if (areEqual || str.equals(this.noAdBId)) {
                    String purchaseToken = purchase.getPurchaseToken();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString("silver_purchase_token", purchaseToken);
                    editor.apply();
                    SharedPreferences sharedByName = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
                    SharedPreferences.Editor editor2 = sharedByName.edit();
                    editor2.putBoolean(context.getString(R.string.add_boolean_preference_key), true);
                    editor2.apply();
                    Object value = liveData.getValue();
                    MembershipLevel membershipTier2 = MembershipLevel.SILVER;
                    // The LiveData keeps GOLD if it already holds it, while the state flow below
                    // is set to SILVER in every case. postValue is used because this path can run
                    // off the main thread.
                    if (value != membershipTier) {
                        liveData.postValue(membershipTier2);
                    }
                    stateFlow.setValue(membershipTier2);
                    Timber.d("Purchase is silver upgrade");
                } else {
                    // gold and gold_b map to GOLD. Any other id leaves z false, so no preference
                    // or tier changes, but the acknowledgement step below still runs for it.
                    if (!str.equals(this.goldId) && !str.equals(this.goldBId)) {
                        z = false;
                    }
                    if (z) {
                        String purchaseToken2 = purchase.getPurchaseToken();
                                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
                        SharedPreferences.Editor edit = defaultSharedPreferences2.edit();
                        edit.putString("gold_purchase_token", purchaseToken2);
                        edit.apply();
                        SharedPreferences sharedByName2 = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
                        SharedPreferences.Editor editor3 = sharedByName2.edit();
                        editor3.putBoolean("gold_purchase_key", true);
                        editor3.apply();
                        liveData.postValue(membershipTier);
                        stateFlow.setValue(membershipTier);
                        Timber.d("Purchase is gold upgrade");
                    }
                }
                // Only unacknowledged purchases are passed, together with this manager, to
                // AcknowledgePurchaseAction on an IO coroutine in scope; acknowledged ones stop
                // here.
                if (!purchase.isAcknowledged()) {
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new AcknowledgePurchaseAction(purchase, this).run(continuation));
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the state is PENDING, so this check always passes; such purchases are
        // logged, and nothing is stored for them.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Timber.d("Purchase Pending");
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Results with a nonzero code or a null list, such as cancellations, are ignored.
        // Purchases are handled in list order.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Starts Play's purchase screen for one product.
     */
    public final void launchBillingFlow(Activity activity, ProductDetails details) {
        // Wraps the given details in a one-element list with no offer token. Callers take the
        // details from getNoadDetails or getGoldDetails, which stay null until the query has
        // filled the map.
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build();
        this.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Arrays.asList(productParams))
                .build());
    }

    /**
     * Backed by secondaryDetails, which updateProductDetails fills with gold or gold_b depending
     * on the active set.
     */
    public final MutableLiveData<ProductDetails> getGoldDetailsLiveData() { return secondaryDetails; }

    public final MutableLiveData<ProductDetails> getNoadDetailsLiveData() { return primaryDetails; }

    /**
     * Returns selectedDetails, the noad product chosen at the last updateProductDetails call.
     */
    public final ProductDetails getNoadDetails() { return selectedDetails; }

    /**
     * Reads the flag at call time rather than using the set chosen at the last
     * updateProductDetails, so a changed flag takes effect here at once. Returns null if that
     * product has not been loaded.
     */
    public final ProductDetails getGoldDetails() {
        return productDetailsMap.get(RemoteConfigHelper.INSTANCE.getBoolean("use_b_purchase_set") ? goldBId : goldId);
    }

    /**
     * Returns the same flow instance that handlePurchase writes, not a copy, so collectors see
     * every tier change.
     */
    public final MutableStateFlow<MembershipLevel> getTierStateFlowCopy() { return tierStateFlow; }

    public final void resetTierPurchase(MembershipLevel membershipTier) { clearPurchaseToken(membershipTier); }

    public final void updateProductDetails() {
        // With the flag on, the B ids are read. For example, if noad_b is missing from the map,
        // selectedDetails becomes null while primaryDetails keeps its previous value, because only
        // non-null details are posted.
        if (RemoteConfigHelper.INSTANCE.getBoolean("use_b_purchase_set")) {
            ProductDetails productDetails = this.productDetailsMap.get(this.noAdBId);
            this.selectedDetails = productDetails;
            if (productDetails != null) {
                this.primaryDetails.postValue(productDetails);
            }
            ProductDetails productDetails2 = this.productDetailsMap.get(this.goldBId);
            if (productDetails2 != null) {
                this.secondaryDetails.postValue(productDetails2);
            }
            Timber.d("Setting prodcut details to B");
            return;
        }
        ProductDetails productDetails3 = this.productDetailsMap.get(this.noAdId);
        this.selectedDetails = productDetails3;
        if (productDetails3 != null) {
            this.primaryDetails.postValue(productDetails3);
        }
        ProductDetails productDetails4 = this.productDetailsMap.get(this.goldId);
        if (productDetails4 != null) {
            this.secondaryDetails.postValue(productDetails4);
        }
        Timber.d("Setting product details to A");
    }
}
