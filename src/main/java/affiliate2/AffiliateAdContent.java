/*
 * Renders affiliate ad content as a two-argument composable lambda, with `switching_field`
 * choosing one of two modes. In mode 0, set by the first constructor, it calls `scaffold` and
 * fills two of its slots with composable lambdas built from the captured ad, click action,
 * position and close callback. In mode 1, set by the second constructor, it instead calls
 * `bindAdContent` with the same captured values. `invoke` unpacks the Composer and the
 * changed-flags Number and passes them to `compose`.
 */
package affiliate2;

import com.talsaria.solbero.ui.affiliates.AffiliateAd;

import actions.AdClickLambda;

import composition.ComposableLambdas;

import core.Unit;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;

import lambdas.FunctionBase;

import material.AdBannerLambda;
import material.ScaffoldComponent;

import runtime.ComposableIntrinsics;
import runtime.Composer;
import runtime.ComposerImpl;

import screens.CoroutineScopeProvider;

public final class AffiliateAdContent extends FunctionBase implements Function2 {
    /**
     * Chooses the branch in `compose`: the first constructor sets 0 and the second sets 1. The two
     * constructors differ only in the order of their `Function1` and `int` parameters.
     */
    public final int switching_field;
    public final AffiliateAd val$ad;
    public final ClickAction val$onClick;
    public final int val$selectedAdPosition;
    public final Function1 val$onClose;

    public AffiliateAdContent(AffiliateAd ad, ClickAction onClick, int selectedAdPosition, Function1 onClose) {
        super(2);
        this.switching_field = 0;
        this.val$ad = ad;
        this.val$onClick = onClick;
        this.val$selectedAdPosition = selectedAdPosition;
        this.val$onClose = onClose;
    }

    public final void compose(Composer composer, int changed) {
        int switching = this.switching_field;
        Function1 onClose = this.val$onClose;
        ClickAction onClick = this.val$onClick;
        AffiliateAd ad = this.val$ad;
        int selectedAdPosition = this.val$selectedAdPosition;
        switch (switching) {
            case 0:
                // Masking with 0xb keeps bits 0, 1 and 3. For example, changed=2 gives 2, so the
                // group is skipped if the composer is skipping, while changed=3 gives 3 and always
                // composes.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // `AdClickLambda` (tag 21) fills the third argument and `AdBannerLambda` (tag 2)
                // fills the content argument near the end. The remaining nulls, zeros and int
                // flags are passed unchanged to `scaffold`.
                ScaffoldComponent.scaffold(null, null, ComposableLambdas.composableLambda(composer, 1251740208, new AdClickLambda(ad, onClick, selectedAdPosition, 21)), null, null, null, 0, false, null,
                        false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer, 375612503, new AdBannerLambda(ad, onClose, selectedAdPosition, 2)), composer, 384,
                        12582912, 131067);
                return;
            default:
                // Mode 1 sets the lowest bit of the captured position and runs it through
                // `updateChangedFlags` before passing it as the flags argument. For example,
                // position 4 becomes 5 before the call.
                CoroutineScopeProvider.bindAdContent(ad, onClick, onClose, composer, ComposableIntrinsics.updateChangedFlags(selectedAdPosition | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Both branches do the same thing: p1 is cast to Composer and p2 must be a Number,
                // otherwise a ClassCastException is thrown. Unit is returned.
                compose((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                compose((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    /**
     * Same captured values as the first constructor, but this one selects mode 1, the
     * `bindAdContent` path.
     */
    public AffiliateAdContent(AffiliateAd ad, ClickAction onClick, Function1 onClose, int selectedAdPosition) {
        super(2);
        this.switching_field = 1;
        this.val$ad = ad;
        this.val$onClick = onClick;
        this.val$onClose = onClose;
        this.val$selectedAdPosition = selectedAdPosition;
    }
}
