/*
 * Starts Google sign-in from a click. It first marks the loading state true and then asks the
 * launcher wrapper to launch with 9001, so the loading state is already set when the sign-in
 * activity takes over.
 */
package app.signin;

import androidx.compose.runtime.MutableState;
import app.host.LauncherWrapper;
import auth.CoroutineScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInLauncherAction extends Lambda implements Function0 {
    public final int variant;
    public final LauncherWrapper launcher;
    public final MutableState loadingState;

    public GoogleSignInLauncherAction(LauncherWrapper wrapper, MutableState loadingState, int variant) {
        super(0);
        this.variant = variant;
        this.launcher = wrapper;
        this.loadingState = loadingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both outer branches run the same body, so only the inner choice matters: variant 0 sets
        // the flag through setFlag, and any other variant writes Boolean.TRUE straight into the
        // state.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        CoroutineScopeProvider.setFlag(this.loadingState, true);
                        this.launcher.launcher(9001);
                        break;
                    default:
                        this.loadingState.setValue(Boolean.TRUE);
                        this.launcher.launcher(9001);
                        break;
                }
                return unit;
            default:
                switch (this.variant) {
                    case 0:
                        CoroutineScopeProvider.setFlag(this.loadingState, true);
                        this.launcher.launcher(9001);
                        break;
                    default:
                        this.loadingState.setValue(Boolean.TRUE);
                        this.launcher.launcher(9001);
                        break;
                }
                return unit;
        }
    }
}
