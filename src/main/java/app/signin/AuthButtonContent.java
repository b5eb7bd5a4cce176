/*
 * Renders the inner content of the sign-in buttons in Compose. Each shared instance carries one
 * variant number, and invoke dispatches on it. Variants 0 to 3 take a row scope and show a single
 * localized label through renderButton, after checking whether the composer allows the call to be
 * skipped. Variant 4 instead takes padding values and lays out AppHelpers.AnalyticsConsentSection
 * with a modifier built from them. The instances hold no state beyond the variant, so one can be
 * reused in any composition; AuthScreenLabels and AuthPanelLabels wrap them as composable lambdas.
 */
package app.signin;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.lorritra.ui2.AppHelpers;
import app.flow.LazyKt;
import app.flow.transform.NavigationItemComposable;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.talsaria.solbero.R;

public final class AuthButtonContent extends Lambda implements Function3 {
    /**
     * These are shared instances, one per variant. Variant 4 is the only one whose first argument
     * must be PaddingValues rather than RowScope.
     */
    public static final AuthButtonContent loginAnonymouslyButton = new AuthButtonContent(0);
    public static final AuthButtonContent resetPasswordTextButton = new AuthButtonContent(1);
    public static final AuthButtonContent resetPasswordButton = new AuthButtonContent(2);
    public static final AuthButtonContent cancelTextButton = new AuthButtonContent(3);
    public static final AuthButtonContent cancelButton = new AuthButtonContent(4);

    /**
     * Selects the branch in both invoke and renderButton. Values past 4 are not rejected: they
     * fall into the default branches.
     */
    public final int variant;

    public AuthButtonContent(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive untyped: p1 is the receiver, p2 the composer and p3 the change flags
        // boxed as a Number. A wrong type fails with ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 1:
                renderButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 2:
                renderButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 3:
                renderButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unit;
            default:
                PaddingValues paddingValues = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                // When the flags don't yet say whether paddingValues changed, the composer is
                // asked. Its answer is folded in as 4 (changed) or 2 (same), which the skip test
                // below then reads.
                if ((changed & 14) == 0) {
                    changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
                }
                // The group is jumped over only when the flags show nothing to redraw and the
                // composer is skipping; the earlier output then stays in place.
                if ((changed & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The consent section is placed with a modifier that ComposableLambdas.align
                // builds from the padding handed in by the caller.
                AppHelpers.AnalyticsConsentSection(ComposableLambdas.align(Modifier.Companion, paddingValues), composer, 0, 0);
                return unit;
        }
    }

    /**
     * Shows one label per variant: 0 the login-anonymously text, 1 and 2 the reset-password text,
     * and 3 or higher the cancel text. Each branch first null-checks the row scope and returns
     * early when the composer can skip.
     */
    public final void renderButton(RowScope rowScope, Composer composer, int changed) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The label is looked up from resources through the composer, so it follows the
                // current configuration on each recomposition.
                NavigationItemComposable.text(LazyKt.stringResource(R.string.login_anonymously, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NavigationItemComposable.text(LazyKt.stringResource(R.string.reset_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NavigationItemComposable.text(LazyKt.stringResource(R.string.reset_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Only variant 3 reaches this branch through invoke, because invoke sends variant 4
            // and up to its own padding branch.
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NavigationItemComposable.text(LazyKt.stringResource(R.string.string_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }
}
