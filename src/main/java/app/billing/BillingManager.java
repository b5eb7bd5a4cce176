package app.billing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import app.analytics.MembershipTier;
import app.background.RemoteConfigHelper;
import app.coroutines.builders.BuildersKt;
import app.coroutines.context.ExportScope;
import app.flow.AppDispatchers;
import app.flow.LazyKt;
import app.flow2.MutableStateFlow;
import app.flow2.StateFlowFactory;
import cm.Logger2;
import app.request.DelegatingHolder;
import app.strings.StringUtils;
import app.ui.AlertDialogKt;
import app.util.KotlinIntrinsics;

import billing.BillingClientImpl;
import billing.BillingResult;
import billing.BillingResults;
import billing.FailureTask;
import billing.ProductBuilder;
import billing.ProductDetails;
import billing.ProductParams;
import billing.PurchasesUpdatedListener;
import billing.QueryRequest;
import billing.QueryTask;

import com.android.billingclient.api.Purchase;
import com.talsaria.solbero.R;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Application application;
    public final BillingClientImpl billingClient;
    public final String noAdId = "noad";
    public final String goldId = "gold";
    public final String noAdBId = "noad_b";
    public final String goldBId = "gold_b";
    public final MutableLiveData primaryDetails = new MutableLiveData();
    public final MutableLiveData secondaryDetails = new MutableLiveData();
    public final String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    public final MutableLiveData tierLiveData;
    public final MutableStateFlow tierFlow;
    public final MutableStateFlow tierStateFlow;
    public final ExportScope scope;
    public final LinkedHashMap productDetailsMap;
    public ProductDetails selectedDetails;

    public BillingManager(Application application) {
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.billingClient = new BillingClientImpl(true, application, this);
        MutableLiveData tierLiveData = new MutableLiveData();
        this.tierLiveData = tierLiveData;
        MutableStateFlow MutableStateFlow = StateFlowFactory.create(AlertDialogKt.loadTier(application));
        this.tierFlow = MutableStateFlow;
        this.tierStateFlow = MutableStateFlow;
        this.scope = LazyKt.createScope(AppDispatchers.io);
        tierLiveData.setValue(AlertDialogKt.loadTier(application));
        this.productDetailsMap = new LinkedHashMap();
    }

    public static final void queryProductDetails(BillingManager billingManager, BillingResult billingResult) {
        if (billingResult != null && billingResult.responseCode == 0) {
            ProductParams[] productParamsArr = new ProductParams[4];
            ProductBuilder newBuilder = new ProductBuilder();
            newBuilder.productId = billingManager.noAdId;
            newBuilder.productType = "inapp";
            productParamsArr[0] = newBuilder.build();
            ProductBuilder newBuilder2 = new ProductBuilder();
            newBuilder2.productId = billingManager.noAdBId;
            newBuilder2.productType = "inapp";
            productParamsArr[1] = newBuilder2.build();
            ProductBuilder newBuilder3 = new ProductBuilder();
            newBuilder3.productId = billingManager.goldId;
            newBuilder3.productType = "inapp";
            productParamsArr[2] = newBuilder3.build();
            ProductBuilder newBuilder4 = new ProductBuilder();
            newBuilder4.productId = billingManager.goldBId;
            newBuilder4.productType = "inapp";
            productParamsArr[3] = newBuilder4.build();
            List asList = LazyKt.asList(productParamsArr);
            DelegatingHolder newBuilder5 = new DelegatingHolder(0, 0, 0);
            if (asList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                ProductParams productParams = (ProductParams) it.next();
                if (!"play_pass_subs".equals(productParams.productType)) {
                    hashSet.add(productParams.productType);
                }
            }
            if (hashSet.size() <= 1) {
                newBuilder5.delegate = zzu.zzk(asList);
                QueryRequest queryRequest = new QueryRequest(newBuilder5);
                ProductDetailsCallbacks productDetailsCallbacks = new ProductDetailsCallbacks(billingManager);
                BillingClientImpl billingClientImpl = billingManager.billingClient;
                if (!billingClientImpl.isReady()) {
                    productDetailsCallbacks.handleProductDetails(BillingResults.DISCONNECTED, new ArrayList());
                    return;
                } else if (!billingClientImpl.supportsProductDetails) {
                    zzb.zzo("BillingClient", "Querying product details is not supported.");
                    productDetailsCallbacks.handleProductDetails(BillingResults.UNSUPPORTED, new ArrayList());
                    return;
                } else if (billingClientImpl.runWithTimeout(new QueryTask(billingClientImpl, queryRequest, productDetailsCallbacks, 3), 30000L, new FailureTask(productDetailsCallbacks, 3), billingClientImpl.getHandler()) != null) {
                    return;
                } else {
                    productDetailsCallbacks.handleProductDetails(billingClientImpl.getErrorResult(), new ArrayList());
                    return;
                }
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
    }

    public final void clearPurchaseToken(MembershipTier membershipTier) {
        Context context = this.application;
        int ordinal = membershipTier.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                KotlinIntrinsics.checkNotNullParameter(context, "context");
                PreferenceManager.getDefaultSharedPreferences(context).getString("gold_purchase_token", "YOUR_PURCHASE_TOKEN");
                SharedPreferences sharedByName = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
                SharedPreferences.Editor editor = sharedByName.edit();
                editor.putBoolean("gold_purchase_key", false);
                editor.apply();
                return;
            }
            return;
        }
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        PreferenceManager.getDefaultSharedPreferences(context).getString("silver_purchase_token", "");
        SharedPreferences sharedByName2 = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
        SharedPreferences.Editor editor2 = sharedByName2.edit();
        editor2.putBoolean(context.getString(R.string.add_boolean_preference_key), false);
        editor2.apply();
    }

    public final void handlePurchase(Purchase purchase) {
        ArrayList productIds = new ArrayList();
        JSONObject jsonObject = purchase.c;
        if (jsonObject.has("productIds")) {
            JSONArray jSONArray = jsonObject.optJSONArray("productIds");
            if (jSONArray != null) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    productIds.add(jSONArray.optString(i));
                }
            }
        } else if (jsonObject.has("productId")) {
            productIds.add(jsonObject.optString("productId"));
        }
        String str = (String) productIds.get(0);
        Logger2.log(StringUtils.concat("Handling purchase: ", str));
        int i2 = jsonObject.optInt("purchaseState", 1) == 4 ? 2 : 1;
        if (i2 == 1) {
            String signedData = purchase.a;
            String signature = purchase.b;
            boolean verifyValidSignature;
            if (signedData == null) {
                Logger2.logError("data is null");
                verifyValidSignature = false;
            } else if (TextUtils.isEmpty(signature)) {
                // Purchases without a signature are accepted unchecked.
                verifyValidSignature = true;
            } else {
                PublicKey key;
                try {
                    byte[] decode = Base64.decode(this.publicKey, 0);
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeySpecException e2) {
                    Logger2.logError("Invalid key specification.");
                    throw new IllegalArgumentException(e2);
                }
                boolean matches = false;
                try {
                    Signature instance = Signature.getInstance("SHA1withRSA");
                    instance.initVerify(key);
                    instance.update(signedData.getBytes());
                    matches = instance.verify(Base64.decode(signature, 0));
                    if (!matches) {
                        Logger2.logError("Signature verification failed.");
                    }
                } catch (NoSuchAlgorithmException e) {
                    Logger2.logError("NoSuchAlgorithmException.");
                } catch (InvalidKeyException e) {
                    Logger2.logError("Invalid key specification.");
                } catch (SignatureException e) {
                    Logger2.logError("Signature exception.");
                }
                if (matches) {
                    verifyValidSignature = true;
                } else {
                    Logger2.tree.warn("signature does not match data.", new Object[0]);
                    verifyValidSignature = false;
                }
            }
            Logger2.log("Purchase verified: " + verifyValidSignature + ", JSON: " + signedData + ", signature: " + signature);
            if (verifyValidSignature) {
                boolean areEqual = KotlinIntrinsics.areEqual(str, this.noAdId);
                MembershipTier membershipTier = MembershipTier.GOLD;
                MutableLiveData liveData = this.tierLiveData;
                MutableStateFlow stateFlow = this.tierFlow;
                Context context = this.application;
                boolean z = true;
                if (areEqual || KotlinIntrinsics.areEqual(str, this.noAdBId)) {
                    String purchaseToken = purchase.getPurchaseToken();
                    KotlinIntrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
                    KotlinIntrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString("silver_purchase_token", purchaseToken);
                    editor.apply();
                    SharedPreferences sharedByName = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
                    SharedPreferences.Editor editor2 = sharedByName.edit();
                    editor2.putBoolean(context.getString(R.string.add_boolean_preference_key), true);
                    editor2.apply();
                    Object value = liveData.getValue();
                    MembershipTier membershipTier2 = MembershipTier.SILVER;
                    if (value != membershipTier) {
                        liveData.postValue(membershipTier2);
                    }
                    stateFlow.setValue(membershipTier2);
                    Logger2.log("Purchase is silver upgrade");
                } else {
                    if (!KotlinIntrinsics.areEqual(str, this.goldId) && !KotlinIntrinsics.areEqual(str, this.goldBId)) {
                        z = false;
                    }
                    if (z) {
                        String purchaseToken2 = purchase.getPurchaseToken();
                        KotlinIntrinsics.checkNotNullExpressionValue(purchaseToken2, "purchase.purchaseToken");
                        KotlinIntrinsics.checkNotNullParameter(context, "context");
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
                        Logger2.log("Purchase is gold upgrade");
                    }
                }
                if (!jsonObject.optBoolean("acknowledged", true)) {
                    BuildersKt.launch(this.scope, AppDispatchers.io, 0, new AcknowledgePurchaseAction(purchase, this, null), 2);
                    return;
                }
                return;
            }
            return;
        }
        if (jsonObject.optInt("purchaseState", 1) == 4) {
            Logger2.log("Purchase Pending");
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                handlePurchase(purchase);
            }
        }
    }

    public final void updateProductDetails() {
        if (RemoteConfigHelper.getBoolean("use_b_purchase_set")) {
            ProductDetails productDetails = (ProductDetails) this.productDetailsMap.get(this.noAdBId);
            this.selectedDetails = productDetails;
            if (productDetails != null) {
                this.primaryDetails.postValue(productDetails);
            }
            ProductDetails productDetails2 = (ProductDetails) this.productDetailsMap.get(this.goldBId);
            if (productDetails2 != null) {
                this.secondaryDetails.postValue(productDetails2);
            }
            Logger2.log("Setting prodcut details to B");
            return;
        }
        ProductDetails productDetails3 = (ProductDetails) this.productDetailsMap.get(this.noAdId);
        this.selectedDetails = productDetails3;
        if (productDetails3 != null) {
            this.primaryDetails.postValue(productDetails3);
        }
        ProductDetails productDetails4 = (ProductDetails) this.productDetailsMap.get(this.goldId);
        if (productDetails4 != null) {
            this.secondaryDetails.postValue(productDetails4);
        }
        Logger2.log("Setting product details to A");
    }
}
