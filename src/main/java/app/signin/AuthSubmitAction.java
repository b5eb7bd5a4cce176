/*
 * Runs the email sign-in or account-creation submit. When invoked, it reads the current field
 * values from Compose state, raises a flag state and calls CoroutineScopeProvider.authenticate
 * with setter callbacks that write back into the flag and error states. The states are read when
 * submit runs, not when the action is built, so the latest typed text is used.
 */
package app.signin;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.actions.StateSetterLambda;
import auth.CoroutineScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import text.StringSplitUtils;

public final class AuthSubmitAction extends Lambda implements Function0 {
    public final int variant;
    /**
     * Passed straight to authenticate, which chooses between creating an account and signing in.
     */
    public final boolean isCreatingAccount;
    public final Context context;
    public final MutableState emailState;
    public final MutableState loadingState;
    public final MutableState passwordState;
    public final MutableState errorState;

    public AuthSubmitAction(boolean isCreatingAccount, Context context, MutableState emailState, MutableState loadingState, MutableState passwordState, MutableState errorState, int variant) {
        super(0);
        this.variant = variant;
        this.isCreatingAccount = isCreatingAccount;
        this.context = context;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.passwordState = passwordState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        submit();
        return unit;
    }

    public final void submit() {
        int variant = this.variant;
        MutableState errorState = this.errorState;
        MutableState loadingState = this.loadingState;
        MutableState passwordState = this.passwordState;
        MutableState emailState = this.emailState;
        switch (variant) {
            case 0:
                // Variant 0 submits only when the email text isn't blank. With a blank email
                // nothing happens and the flag is not raised.
                if (!StringSplitUtils.isBlank((String) emailState.getValue())) {
                    // The loading flag is set before authenticate is called. A setter built on the
                    // same state is handed to authenticate so it can be written later.
                    CoroutineScopeProvider.setFlag(loadingState, true);
                    CoroutineScopeProvider.authenticate(this.isCreatingAccount, (String) emailState.getValue(), (String) passwordState.getValue(), new StateSetterLambda(loadingState, 16), new StateSetterLambda(errorState, 17), this.context);
                }
                break;
            // Other variants skip the blank check and swap roles. emailState is the flag that is
            // set true and given to the first setter, and loadingState supplies the address
            // string.
            default:
                CoroutineScopeProvider.setFlag(emailState, true);
                CoroutineScopeProvider.authenticate(this.isCreatingAccount, (String) loadingState.getValue(), (String) passwordState.getValue(), new StateSetterLambda(emailState, 18), new StateSetterLambda(errorState, 19), this.context);
                break;
        }
    }
}
