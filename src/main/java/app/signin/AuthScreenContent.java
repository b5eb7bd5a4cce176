/*
 * Supplies the bodies of the sign-in screen's parameterless composable slots. Each shared instance
 * carries a variant number, and invoke unpacks the composer and change flags and hands them to
 * renderContent. Depending on the variant, it installs a no-op screen tracker, opens the auth
 * dialog, shows the email or reset-password label, draws a text field or a switch, or draws
 * nothing. Some variants nest lambdas from AuthPanelLabels: variant 7 draws a switch whose slot is
 * variant 6, and that variant's text field holds the consent section from AuthButtonContent. No
 * variant keeps state.
 */
package app.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.analytics.NoOpScreenTracker;
import app.flow.LazyKt;
import app.flow.transform.NavigationItemComposable;
import app.flow.transform.TextFieldComposable;
import auth.CoroutineScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import widgets.SwitchComposable;

import com.talsaria.solbero.R;

public final class AuthScreenContent extends Lambda implements Function2 {
    /**
     * Read by renderContent on every call. Values past 8 behave like variant 8.
     */
    public final int variant;
    public static final AuthScreenContent placeholderContent = new AuthScreenContent(0);
    public static final AuthScreenContent resetPasswordScreen = new AuthScreenContent(1);
    public static final AuthScreenContent placeholderScreen = new AuthScreenContent(2);
    public static final AuthScreenContent emailLabelContent = new AuthScreenContent(3);
    public static final AuthScreenContent resetPasswordLabelContent = new AuthScreenContent(4);
    public static final AuthScreenContent emailLabelAltContent = new AuthScreenContent(5);
    public static final AuthScreenContent resetPasswordTitle = new AuthScreenContent(6);
    public static final AuthScreenContent emailTitle = new AuthScreenContent(7);
    public static final AuthScreenContent passwordTitle = new AuthScreenContent(8);

    public AuthScreenContent(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // p1 is the composer and p2 the change flags as a boxed Number. Both are unpacked before
        // the switch, so a wrong type fails even for the empty variant.
        int changed = ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                renderContent(composer, changed);
                return unit;
            case 1:
                renderContent(composer, changed);
                return unit;
            case 2:
                renderContent(composer, changed);
                return unit;
            case 3:
                renderContent(composer, changed);
                return unit;
            case 4:
                renderContent(composer, changed);
                return unit;
            case 5:
                renderContent(composer, changed);
                return unit;
            case 6:
                renderContent(composer, changed);
                return unit;
            case 7:
                renderContent(composer, changed);
                return unit;
            default:
                renderContent(composer, changed);
                return unit;
        }
    }

    /**
     * Every branch first tests the change flags. When they show no change and the composer is
     * skipping, it skips to the group end so the earlier output is kept; otherwise it emits its
     * content.
     */
    public final void renderContent(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variants 0 and 2 each create a fresh NoOpScreenTracker on every composition and
                // pass it to provideScreenTracker.
                CoroutineScopeProvider.provideScreenTracker(new NoOpScreenTracker(), null, composer, 0, 2);
                return;
            case 1:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Opens the auth dialog with true as its first argument, a callback that does
                // nothing and a string callback that only null-checks its argument. Nothing the
                // dialog reports is acted on here.
                CoroutineScopeProvider.showAuthDialog(true, UnitLambda.INSTANCE, StringIgnoringLambda.INSTANCE, composer, 438);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineScopeProvider.provideScreenTracker(new NoOpScreenTracker(), null, composer, 0, 2);
                return;
            case 3:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variants 3 and 5 render the same email label. They differ only in which wrapper
                // in AuthScreenLabels refers to them.
                NavigationItemComposable.text(LazyKt.stringResource(R.string.email, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 4:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NavigationItemComposable.text(LazyKt.stringResource(R.string.reset_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 5:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NavigationItemComposable.text(LazyKt.stringResource(R.string.email, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 6:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The text field's trailing slot is cancelPanelLabel, which resolves to the padded
                // consent section of AuthButtonContent variant 4.
                TextFieldComposable.textField(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, AuthPanelLabels.cancelPanelLabel, composer, 0, 12582912, 131071);
                return;
            case 7:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The switch starts with false, and its slot content is emailPanelLabel, which is
                // the text-field branch above.
                SwitchComposable.show(false, AuthPanelLabels.emailPanelLabel, composer, 48, 1);
                return;
            default:
                // Variant 8 and higher draw nothing, but the skip check still runs so this group
                // is handled like the others.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
        }
    }
}
