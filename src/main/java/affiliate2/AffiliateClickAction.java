/*
 * Zero-argument click action that opens an affiliate ad target and logs it to Firebase Analytics.
 * The `variant` field selects the path. Variants 0 and 1 run identical code: they open the ad's
 * link in a Custom Tab with an opaque toolbar colour, a share menu item and a visible title, then
 * log "affiliate_ad_click". Any other variant, including the 2 fixed by the three-argument
 * constructor, starts `UpSellActivity` and logs "affiliate_upsell". Every path records ad_id and
 * affiliate_id as strings, and `invoke` routes all variants to `performAction`.
 */
package affiliate2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.background.IntentNoOpFunction;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.affiliates.AffiliateAd;
import com.talsaria.solbero.ui.upsell.UpSellActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.ContextColors;

import core.Unit;

import customtabs.CustomTabsBuilder;

import functions.ClickAction;

import intrinsics.KotlinIntrinsics;

import lambdas.FunctionBase;

public final class AffiliateClickAction extends FunctionBase implements ClickAction {
    /**
     * 0 or 1 opens the link in a Custom Tab; any other value, including negatives, takes the
     * upsell path. The four-argument constructor takes this value from the caller unchecked.
     */
    public final int variant;
    public final Context val$context;
    public final AffiliateAd val$ad;
    public final FirebaseAnalytics val$analytics;

    public AffiliateClickAction(Context context, AffiliateAd ad, FirebaseAnalytics analytics, int variant) {
        super(0);
        this.variant = variant;
        this.val$context = context;
        this.val$ad = ad;
        this.val$analytics = analytics;
    }

    public final void performAction() {
        int variant = this.variant;
        FirebaseAnalytics analytics = this.val$analytics;
        AffiliateAd ad = this.val$ad;
        Context context = this.val$context;
        switch (variant) {
            case 0:
                {
                    String link = ad.link;
                    // A null context or link fails here, before any tab is built or any event is
                    // logged.
                    KotlinIntrinsics.checkNotNullParameter(context, "context");
                    KotlinIntrinsics.checkNotNullParameter(link, "link");
                    CustomTabsBuilder builder = new CustomTabsBuilder();
                    // ORing with 0xff000000 forces full alpha whatever the resource colour is. For
                    // example, 0x00123456 becomes 0xff123456. The result is boxed into an Integer
                    // for the colour scheme builder.
                    Integer toolbarColor = 0xff000000 | ContextColors.getColor(context, R.color.chrome_tab_toolbar);
                    builder.colorSchemeBuilder.toolbarColor = toolbarColor;
                    builder.shareState = 1;
                    Intent intent = builder.intent;
                    // These extras are written directly onto the builder's intent before
                    // `build()`, so they travel with the launched intent in addition to the
                    // `shareState` setting.
                    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    // The analytics event is logged only after `launchUrl` returns, so a launch
                    // that throws records no click.
                    builder.build().launchUrl(context, Uri.parse(link));
                    Bundle bundle = new Bundle();
                    // `String.valueOf` never returns null, so these non-null checks pass whatever
                    // the id type is.
                    String adId = String.valueOf(ad.adId);
                    KotlinIntrinsics.checkNotNullParameter(adId, "value");
                    bundle.putString("ad_id", adId);
                    String affiliateId = String.valueOf(ad.affiliateId);
                    KotlinIntrinsics.checkNotNullParameter(affiliateId, "value");
                    bundle.putString("affiliate_id", affiliateId);
                    // The event name is what separates a real ad open from the upsell path's
                    // "affiliate_upsell".
                    analytics.a(bundle, "affiliate_ad_click");
                    return;
                }
            // Duplicates case 0 line for line, so an edit to one branch must be copied to the
            // other to keep the variants identical.
            case 1:
                {
                    String link = ad.link;
                    KotlinIntrinsics.checkNotNullParameter(context, "context");
                    KotlinIntrinsics.checkNotNullParameter(link, "link");
                    CustomTabsBuilder builder = new CustomTabsBuilder();
                    Integer toolbarColor = 0xff000000 | ContextColors.getColor(context, R.color.chrome_tab_toolbar);
                    builder.colorSchemeBuilder.toolbarColor = toolbarColor;
                    builder.shareState = 1;
                    Intent intent = builder.intent;
                    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    builder.build().launchUrl(context, Uri.parse(link));
                    Bundle bundle = new Bundle();
                    String adId = String.valueOf(ad.adId);
                    KotlinIntrinsics.checkNotNullParameter(adId, "value");
                    bundle.putString("ad_id", adId);
                    String affiliateId = String.valueOf(ad.affiliateId);
                    KotlinIntrinsics.checkNotNullParameter(affiliateId, "value");
                    bundle.putString("affiliate_id", affiliateId);
                    analytics.a(bundle, "affiliate_ad_click");
                    return;
                }
            default:
                {
                    KotlinIntrinsics.checkNotNullParameter(context, "context");
                    // The intent is passed through `IntentNoOpFunction.INSTANCE` before it is
                    // started. Unlike the link path, this path never reads `ad.link`.
                    IntentNoOpFunction intentSetup = IntentNoOpFunction.INSTANCE;
                    Intent intent = new Intent(context, UpSellActivity.class);
                    intentSetup.invoke(intent);
                    // Started with a null options Bundle. The upsell event is logged only after
                    // `startActivity` returns.
                    context.startActivity(intent, null);
                    Bundle bundle = new Bundle();
                    String adId = String.valueOf(ad.adId);
                    KotlinIntrinsics.checkNotNullParameter(adId, "value");
                    bundle.putString("ad_id", adId);
                    String affiliateId = String.valueOf(ad.affiliateId);
                    KotlinIntrinsics.checkNotNullParameter(affiliateId, "value");
                    bundle.putString("affiliate_id", affiliateId);
                    analytics.a(bundle, "affiliate_upsell");
                    return;
                }
        }
    }

    /**
     * Fixes `variant` at 2, which lands in the default upsell branch.
     */
    public AffiliateClickAction(Context context, FirebaseAnalytics analytics, AffiliateAd ad) {
        super(0);
        this.variant = 2;
        this.val$context = context;
        this.val$analytics = analytics;
        this.val$ad = ad;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls `performAction`, so a new variant needs handling only there.
        switch (this.variant) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
