/*
 * Renders the interstitial affiliate ad screen as a Compose body that the runtime calls with a
 * Composer and change flags. On a run that is not skipped, it gets an AffiliateViewModel from the
 * current ViewModelStoreOwner through a factory built with the Koin scope registry, and keeps it
 * in the composition. It then either sends the activity back when no ad was given, or sends an
 * impression event once and hands the ad, a close handler and a view-model callback to
 * CoroutineScopeProvider.bind. The instance keeps the ad, activity, analytics and session id it
 * was built with, plus a flag that lasts across recompositions of this same object.
 */
package affiliate2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.talsaria.solbero.ui.affiliates.AffiliateAd;
import com.talsaria.solbero.ui.affiliates.AffiliateInterstitialAdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.layout.ComposeReflectionUtils;

import textinput.CallbackLambda;

import gallery.GalleryGroupBinding;

import koincontext.KoinContext;

import coroutines.CoroutineScopeProvider;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyMarker;

import functions.Function2;

import lambda.FunctionBase;
import lambda.Reflection;

import viewmodelowner.LocalViewModelStoreOwner;

import koinapp.KoinApplication;

import koinscope.ScopeRegistry;

import composables.ViewBase;

import intrinsics.KotlinIntrinsics;

import dialog.AlertDialogKt;

import stdlib.Unit;

public final class AffiliateInterstitialScreen extends FunctionBase implements Function2 {
    public final AffiliateAd affiliateAd;
    public final AffiliateInterstitialAdActivity activity;
    public final FirebaseAnalytics analytics;
    public final long sessionId;
    /**
     * Set on the first non-skipped run that has an ad; because it lives on this object, a new
     * instance sends the impression again.
     */
    private boolean impressionLogged;

    public AffiliateInterstitialScreen(long sessionId, AffiliateAd ad, AffiliateInterstitialAdActivity activity, FirebaseAnalytics analytics) {
        super(2);
        this.affiliateAd = ad;
        this.activity = activity;
        this.analytics = analytics;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl skippingComposer;
        // Skips the group when nothing changed and the composer allows skipping
        if ((((Number) p2).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Opens the outer group that closes after the view-model lookup; the start and end
            // calls must stay paired in this order or the composer's group structure breaks.
            composerImpl.startReplaceableGroup(1509148312);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.current(composerImpl);
            // Without an owner there is nowhere to store the view model, so the screen fails at
            // once.
            if (current == null) {
                String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString();
                throw new IllegalStateException(message);
            }
            KoinApplication app = KoinContext.koinApplication;
            // Koin must be started before this screen composes, otherwise no factory can be built.
            if (app == null) {
                String message2 = "KoinApplication has not been started".toString();
                throw new IllegalStateException(message2);
            }
            ScopeRegistry scope = app.koin.scopeRegistry;
            // Resolves the view model through Koin once and remembers it in the composition
            composerImpl.startReplaceableGroup(-3686552);
            // The two changed(null) calls compare against the slot contents; if either reports a
            // change, or nothing was stored yet (EMPTY), a fresh view model is fetched and stored.
            boolean invalidQualifier = composerImpl.changed(null);
            boolean invalid = composerImpl.changed(null) | invalidQualifier;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == EmptyMarker.EMPTY) {
                // Builds a Koin-aware factory for AffiliateViewModel and asks GalleryGroupBinding,
                // bound to the owner, for the instance of that class.
                ViewBase viewBase = Reflection.factory.getOrCreateKotlinClass(AffiliateViewModel.class);
                ViewModelProvider.Factory factory = AlertDialogKt.createViewModelFactory(current, viewBase, null, null, null, scope);
                remembered = new GalleryGroupBinding(current, factory).get(ComposeReflectionUtils.getJavaClass(viewBase));
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup(false);
            // Throws if the remembered value is null, before the cast to ViewModel.
            KotlinIntrinsics.checkNotNullExpressionValue(remembered, "remember(qualifier, para\u2026).get(vmClazz.java)\n    }");
            ViewModel viewModel = (ViewModel) remembered;
            composerImpl.endReplaceableGroup(false);
            AffiliateViewModel affiliateViewModel = (AffiliateViewModel) viewModel;
            AffiliateAd affiliate = this.affiliateAd;
            // A null ad means there is nothing to show, so the activity is sent back instead of
            // drawing anything.
            if (affiliate == null) {
                this.activity.onBackPressed();
            } else {
                // The impression is logged only once for this screen, not on each recomposition.
                if (!this.impressionLogged) {
                    this.impressionLogged = true;
                    Bundle logBundle = new Bundle();
                    // Both ids are sent as strings under ad_id and affiliate_id, and the bundle
                    // goes to analytics.a together with the event name affiliate_ad_impression.
                    String value = String.valueOf(affiliate.id);
                    logBundle.putString("ad_id", value);
                    String affiliateValue = String.valueOf(affiliate.affiliateId);
                    logBundle.putString("affiliate_id", affiliateValue);
                    this.analytics.a(logBundle, "affiliate_ad_impression");
                }
                AffiliateAd ad = this.affiliateAd;
                long l = this.sessionId;
                FirebaseAnalytics analytics = this.analytics;
                AffiliateInterstitialAdActivity activity = this.activity;
                // The close handler gets the session id, ad, activity and analytics, and the
                // CallbackLambda gets the view model and activity; bind also receives the composer
                // and 0.
                CoroutineScopeProvider.bind(ad, new AffiliateCloseLogger(l, ad, activity, analytics), new CallbackLambda(13, affiliateViewModel, activity), composerImpl, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
