/*
 * Supplies the text of three text buttons, chosen by variant: the dismiss_forever, remove_ads and
 * string_ok labels. The three shared instances are built in the static block and are wrapped by
 * AffiliateScreenLambdas. The runtime calls invoke with the button scope, a Composer and change
 * flags, and content draws a single Text from the matching string resource.
 */
package affiliate2;

import com.talsaria.solbero.R;

import app.flow.LazyKt;
import material.TextComposable;

import layout.TextButtonScope;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.Function3;

import lambda.FunctionBase;

import intrinsics.KotlinIntrinsics;

import stdlib.Unit;

public final class TextButtonContent extends FunctionBase implements Function3 {
    public static final TextButtonContent dismissForeverButton;
    public static final TextButtonContent removeAdsButton;
    public static final TextButtonContent okButton;
    /**
     * 0 picks dismiss_forever, 1 picks remove_ads, and any other value picks the OK label.
     */
    public final int variant;

    public TextButtonContent(int variant) {
        super(3);
        this.variant = variant;
    }

    static {
        dismissForeverButton = new TextButtonContent(0);
        removeAdsButton = new TextButtonContent(1);
        okButton = new TextButtonContent(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Argument order is scope, composer, flags; wrong types throw ClassCastException in these
        // casts, and the result is always Unit.
        content((TextButtonScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(TextButtonScope buttonScope, Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Each branch rejects a null scope first, even when the body is then skipped.
                KotlinIntrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // When the flags masked by 81 equal 16 and the composer is skipping, nothing is
                // redrawn.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComposable.Text(LazyKt.stringResource(R.string.dismiss_forever, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComposable.Text(LazyKt.stringResource(R.string.remove_ads, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Variant 2 and any unexpected variant end here.
            default:
                KotlinIntrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComposable.Text(LazyKt.stringResource(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }
}
