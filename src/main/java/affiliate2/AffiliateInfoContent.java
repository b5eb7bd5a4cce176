/*
 * Supplies four fixed pieces of Compose content for the affiliate info UI, chosen by an integer
 * variant: a plain icon, an info icon labelled with the info_title string, and two text blocks for
 * the affiliate info title and body. The four shared instances are built once in the static block
 * and are wrapped by AffiliateScreenLambdas. The runtime calls invoke with a Composer and a
 * change-flag int, and content dispatches on variant to draw exactly one element.
 */
package affiliate2;

import com.talsaria.solbero.R;

import app.flow.LazyKt;
import material.IconKt;
import material.TextComposable;

import icons.IntValueConverter;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.Function2;

import lambda.FunctionBase;

import composables.ComposableLambdas;

import stdlib.Unit;

public final class AffiliateInfoContent extends FunctionBase implements Function2 {
    public static final AffiliateInfoContent defaultContent;
    public static final AffiliateInfoContent infoTitleContent;
    public static final AffiliateInfoContent affiliateInfoTitleContent;
    public static final AffiliateInfoContent affiliateInfoTextContent;
    /**
     * Selects the branch in content: 0 to 2 each pick their own case, and any other value falls
     * through to the affiliate info text.
     */
    public final int variant;

    public AffiliateInfoContent(int variant) {
        super(2);
        this.variant = variant;
    }

    static {
        defaultContent = new AffiliateInfoContent(0);
        infoTitleContent = new AffiliateInfoContent(1);
        affiliateInfoTitleContent = new AffiliateInfoContent(2);
        affiliateInfoTextContent = new AffiliateInfoContent(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, otherwise these casts throw ClassCastException;
        // the result is always Unit.
        content((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Each branch first checks whether its work can be skipped: when the flags masked
                // with 11 equal 2 and the composer reports it is skipping, it jumps to the group
                // end and draws nothing.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The plain icon passes null as its content description, so it carries no spoken
                // label.
                IconKt.Icon(IntValueConverter.getIcon(), null, null, 0L, composer, 48, 12);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike variant 0, this icon gets the resolved info_title string as its
                // description.
                IconKt.Icon(ComposableLambdas.getInfoIcon(), LazyKt.stringResource(R.string.info_title, composer), null, 0L, composer, 0, 12);
                return;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComposable.Text(LazyKt.stringResource(R.string.affiliate_info_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Reached by variant 3 and by any unexpected variant value.
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComposable.Text(LazyKt.stringResource(R.string.affiliate_info_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }
}
