/*
 * Builds one state of the animated sign-in form from the mode flag that AnimatedContent passes in.
 * It creates an outer layout node holding a padded column, then emits in order: the app name, a
 * mode-dependent subtitle, and a clickable prompt wired to v.z_2. Next come the email and password
 * fields, an error line, a submit button and an element drawn by v6.a_2.g. Then follow Google and
 * anonymous sign-in buttons, a reset-password action with its dialog, and last a loading
 * indicator. All state lives in the f1_2 holders given to the constructor. isLoading goes to the
 * submit, Google and anonymous actions, and errorMessage goes to the field, submit and anonymous
 * ones.
 */
package app.signin;

import android.content.Context;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import com.talsaria.solbero.R;

import app.ui.layout.b1_2;
import app.ui.layout.c1_2;
import app.ui.layout.l1_2;

import app.flow.transform.c3_2;
import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;
import app.flow.transform.w2_2;

import l0.f1_2;
import l0.s2_2;
import l0.t2_2;

import p1.i0;

import app.dispatch.d0_2;

import uc.a0_2;

import app.actions.n1_2;
import app.actions.u1_2;
import app.actions.w1_2;

import w1.c0_2;

import app.recompose.a1_2;

import app.reminders3.p0_2;

public final class SignInFormContent extends mh.l_2 implements lh.p_2 {
    /**
     * Passed, together with the current flag, to the v.z_2 lambda behind the prompt link. The
     * email text itself comes from emailText, not from this holder.
     */
    public final f1_2 emailState;
    public final f1_2 emailText;
    public final f1_2 errorMessageState;
    public final a1.f_2 focusManager;
    public final Context context;
    public final f1_2 isLoadingState;
    public final c.j_2 launcher;
    public final x0.o_2 modifier;
    /**
     * Password validity flag. It is handed to the u1_2 callback and is read later to enable the
     * submit button.
     */
    public final f1_2 passwordState;
    public final f1_2 passwordText;
    /**
     * Reset-password dialog holder. It is read as the dialog's visibility, passed to SetFlagLambda
     * in modes 0 and 1, and given to c2.h_2.
     */
    public final f1_2 rememberMeState;

    public SignInFormContent(x0.o_2 modifier, f1_2 emailState,
                             f1_2 emailText, f1_2 errorMessageState, f1_2 passwordState,
                             f1_2 passwordText, f1_2 rememberMeState, a1.f_2 focusManager,
                             Context context, f1_2 isLoadingState, c.j_2 launcher) {
        // super(4) matches the four arguments of z: the AnimatedContent scope, the mode flag, the
        // composer, and an integer that is read but unused.
        super(4);
        this.modifier = modifier;
        this.emailState = emailState;
        this.emailText = emailText;
        this.errorMessageState = errorMessageState;
        this.passwordState = passwordState;
        this.passwordText = passwordText;
        this.rememberMeState = rememberMeState;
        this.focusManager = focusManager;
        this.context = context;
        this.isLoadingState = isLoadingState;
        this.launcher = launcher;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3, Object obj4) {
        d0_2 AnimatedContent = (d0_2) obj;
        // true renders the create-account form and false the sign-in form. The flag picks the
        // string resources and hides the reset-password action when true.
        boolean isCreateAccount = ((Boolean) obj2).booleanValue();
        l0.k_2 composer = (l0.k_2) obj3;
        ((Number) obj4).intValue();
        a0_2.z(AnimatedContent, "$this$AnimatedContent");
        x0.g_2 alignment = x0.a_2.z;
        f1_2 errorMessage = this.errorMessageState;
        Context context2 = this.context;
        f1_2 isLoading = this.isLoadingState;
        l0.z_2 composerImpl = (l0.z_2) composer;
        composerImpl.V(733328855);
        x0.l_2 wrap = x0.l_2.w;
        // This is the outer node. y.s_2.c gives its measure policy from alignment x0.a_2.z.
        // Density, layout direction and view configuration are read through the g1_2 keys and
        // written on with the matching r1.l_2 setters.
        i0 measurePolicy = y.s_2.c(alignment, false, composerImpl);
        composerImpl.V(-1323940314);
        t2_2 localDensity = g1_2.e;
        n2.b_2 density = (n2.b_2) composerImpl.k(localDensity);
        t2_2 localLayoutDirection = g1_2.k;
        n2.j_2 layoutDirection = (n2.j_2) composerImpl.k(localLayoutDirection);
        t2_2 localViewConfiguration = g1_2.p;
        l2_2 viewConfiguration = (l2_2) composerImpl.k(localViewConfiguration);
        r1.m_2.q.getClass();
        r1.k_2 constructor = r1.l_2.b;
        s0.b_2 content = androidx.compose.ui.layout.a_2.j(wrap);
        // If the composer's a field is not an l0.c_2, l0.a0_2.F is called and null is thrown, so
        // no node is built. This result is kept and reused for the column's check further down.
        boolean hasApplier = composerImpl.a instanceof l0.c_2;
        if (!hasApplier) {
            l0.a0_2.F();
            throw null;
        }
        composerImpl.Y();
        // The L flag chooses between l(constructor) and i0(). Either way, the same four properties
        // are then written through l0.a0_2.O and n1_2.l.
        if (composerImpl.L) {
            composerImpl.l(constructor);
        } else {
            composerImpl.i0();
        }
        composerImpl.x = false;
        r1.j_2 setMeasurePolicy = r1.l_2.e;
        l0.a0_2.O(composerImpl, measurePolicy, setMeasurePolicy);
        r1.j_2 setDensity = r1.l_2.d;
        l0.a0_2.O(composerImpl, density, setDensity);
        r1.j_2 setLayoutDirection = r1.l_2.f;
        l0.a0_2.O(composerImpl, layoutDirection, setLayoutDirection);
        r1.j_2 setViewConfiguration = r1.l_2.g;
        n1_2.l(0, content, q8.o_2.t(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        x0.e_2 verticalAlignment = x0.a_2.H;
        y.c_2 verticalArrangement = y.l_2.c;
        // The caller's modifier is wrapped by a1_2.g, then a1_2.e. X0 then adds 24 for the first
        // three padding values and 0 for the fourth.
        x0.o_2 sizedModifier = a1_2.e(a1_2.g(this.modifier));
        float pad = 24;
        x0.o_2 wrappedModifier = th.a0_2.X0(sizedModifier, pad, pad, pad, 0.0f, 8);
        composerImpl.V(-483455358);
        i0 measurePolicy2 = y.z_2.a(verticalArrangement, verticalAlignment, composerImpl);
        composerImpl.V(-1323940314);
        n2.b_2 localDensity2 = (n2.b_2) composerImpl.k(localDensity);
        n2.j_2 localLayoutDirection2 = (n2.j_2) composerImpl.k(localLayoutDirection);
        l2_2 viewConfiguration2 = (l2_2) composerImpl.k(localViewConfiguration);
        s0.b_2 content2 = androidx.compose.ui.layout.a_2.j(wrappedModifier);
        if (!hasApplier) {
            l0.a0_2.F();
            throw null;
        }
        composerImpl.Y();
        if (composerImpl.L) {
            composerImpl.l(constructor);
        } else {
            composerImpl.i0();
        }
        composerImpl.x = false;
        l0.a0_2.O(composerImpl, measurePolicy2, setMeasurePolicy);
        l0.a0_2.O(composerImpl, localDensity2, setDensity);
        l0.a0_2.O(composerImpl, localLayoutDirection2, setLayoutDirection);
        n1_2.l(0, content2, q8.o_2.t(composerImpl, viewConfiguration2, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // Mode picks the texts. true gives subtitle create_account, prompt already_have_account
        // and action login. false gives title_activity_sign_in, dont_have_account and
        // create_account. The top line is always app_name.
        int titleRes = isCreateAccount ? R.string.create_account : R.string.title_activity_sign_in;
        String appName = bk.a0_2.k1(R.string.app_name, composerImpl);
        t2_2 localTypography = m7_2.a;
        c0_2 titleStyle = ((l7_2) composerImpl.k(localTypography)).e;
        float pad2 = 8;
        x0.o_2 wrappedModifier2 = th.a0_2.X0(wrap, 0.0f, 0.0f, 0.0f, pad2, 7);
        j7_2.b(appName, wrappedModifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532);
        String subtitleText = bk.a0_2.k1(titleRes, composerImpl);
        c0_2 subtitleStyle = ((l7_2) composerImpl.k(localTypography)).f;
        x0.o_2 wrappedModifier3 = th.a0_2.T0(wrap, pad2);
        j7_2.b(subtitleText, wrappedModifier3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 65532);
        int promptRes = isCreateAccount ? R.string.already_have_account : R.string.dont_have_account;
        int actionRes = isCreateAccount ? R.string.login : R.string.create_account;
        composerImpl.V(-7316070);
        w1.c_2 replaceWithAc = new w1.c_2();
        composerImpl.V(-7316027);
        // Each span style is opened with e, which returns an index, and is closed with d in a
        // finally block. That way the index is closed even if loading the string throws. The
        // prompt gets a trailing space so it stays apart from the action text.
        int promptStyleIndex = replaceWithAc.e(new w1.w_2(((g0.a0_2) composerImpl.k(g0.c0_2.a)).d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382));
        try {
            replaceWithAc.b(bk.a0_2.k1(promptRes, composerImpl));
            replaceWithAc.b(" ");
        } finally {
            replaceWithAc.d(promptStyleIndex);
        }
        composerImpl.q(false);
        // The action text takes its colour from g0.t_2.a, not from g0.c0_2.a, so it is styled
        // apart from the prompt.
        int actionStyleIndex = replaceWithAc.e(new w1.w_2(((c1.q_2) g0.t_2.a(0L, composerImpl, 7).a(true, composerImpl).getValue()).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382));
        try {
            replaceWithAc.b(bk.a0_2.k1(actionRes, composerImpl));
        } finally {
            replaceWithAc.d(actionStyleIndex);
        }
        w1.e_2 linkAnnotation = replaceWithAc.f();
        composerImpl.q(false);
        c0_2 linkStyle = ((l7_2) composerImpl.k(localTypography)).i;
        Boolean isCreateAccountBoxed = isCreateAccount;
        composerImpl.V(511388516);
        f1_2 toggleState = this.emailState;
        boolean toggleChanged = composerImpl.e(toggleState);
        // The object from composerImpl.A() is reused unless e reports a change in the flag or the
        // holder, or the slot still holds the l0.j_2.w marker. Only then is a new v.z_2 built and
        // stored with g0. The same guard protects each lambda below.
        boolean changed = composerImpl.e(isCreateAccountBoxed) | toggleChanged;
        Object event = composerImpl.A();
        he.e_2 empty = l0.j_2.w;
        if (changed || event == empty) {
            event = new v.z_2(isCreateAccount, toggleState, 8);
            composerImpl.g0(event);
        }
        composerImpl.q(false);
        l1_2.a(linkAnnotation,
                null,
                linkStyle,
                false,
                0,
                0,
                null,
                (lh.k_2) event,
                composerImpl,
                0, 122
        );

        f1_2 emailTextState = this.emailText;
        String emailContent = (String) emailTextState.getValue();
        x0.o_2 wrappedModifier4 = a1_2.g(wrap);
        // Only the email field gets the callback built from the focus manager, n8.h_2 in mode 3.
        c1_2 keyboardOptions = new c1_2(0, 6, 7);
        b1_2 textFieldCallback = new b1_2(null, new n8.h_2(this.focusManager, 3), 59);
        composerImpl.V(511388516);
        boolean changed2 = composerImpl.e(emailTextState) | composerImpl.e(errorMessage);
        Object onEmailChange = composerImpl.A();
        if (changed2 || onEmailChange == empty) {
            // Both text lambdas take errorMessage along with their own text holder: mode 1 here
            // for email, and mode 2 for the password.
            onEmailChange = new p0_2(emailTextState, errorMessage, 1);
            composerImpl.g0(onEmailChange);
        }
        composerImpl.q(false);
        w2_2.c(emailContent, (lh.k_2) onEmailChange, wrappedModifier4, false, false, null, AuthScreenLabels.emailLabel, null, null, null, false, null, keyboardOptions, textFieldCallback, false, 0, 0, null, null, null, composerImpl, 1573248, 384, 1036216);

        f1_2 passwordTextState = this.passwordText;
        String passwordContent = (String) passwordTextState.getValue();
        String passwordLabel = bk.a0_2.k1(R.string.password, composerImpl);
        x0.o_2 wrappedModifier5 = th.a0_2.X0(a1_2.g(wrap), 0.0f, pad2, 0.0f, 0.0f, 13);
        composerImpl.V(1157296644);
        f1_2 passwordValidState = this.passwordState;
        boolean changed3 = composerImpl.e(passwordValidState);
        Object onValidityCallback = composerImpl.A();
        if (changed3 || onValidityCallback == empty) {
            // This callback is built from passwordState alone. The s2_2 alias validityState refers
            // to the same holder.
            onValidityCallback = new u1_2(passwordValidState, 15);
            composerImpl.g0(onValidityCallback);
        }
        composerImpl.q(false);
        lh.k_2 onValidityChange = (lh.k_2) onValidityCallback;
        composerImpl.V(511388516);
        boolean changed4 = composerImpl.e(passwordTextState) | composerImpl.e(errorMessage);
        Object onPasswordChange = composerImpl.A();
        if (changed4 || onPasswordChange == empty) {
            onPasswordChange = new p0_2(passwordTextState, errorMessage, 2);
            composerImpl.g0(onPasswordChange);
        }
        composerImpl.q(false);
        lh.k_2 passwordChangeHandler = (lh.k_2) onPasswordChange;
        s2_2 validityState = passwordValidState;
        // The password field receives its own AuthSubmitAction in mode 0, while the button below
        // gets one in mode 1. Both are built from the same flag, context and four holders.
        u9.a_2.s(passwordContent, wrappedModifier5, null, passwordLabel, true, false, onValidityChange, passwordChangeHandler, new AuthSubmitAction(isCreateAccount, context2, emailTextState, isLoading, passwordTextState, errorMessage, 0), composerImpl, 24624, 36);

        composerImpl.V(-7313183);
        // The error line is emitted only for a non-empty message, so "" in errorMessage hides it.
        if (((String) errorMessage.getValue()).length() > 0) {
            String errorContent = (String) errorMessage.getValue();
            long errorColor = c1.q_2.e;
            x0.o_2 wrappedModifier6 = a1_2.g(wrap);
            j7_2.b(errorContent, wrappedModifier6, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 131064);
        }
        composerImpl.q(false);

        x0.o_2 wrappedModifier7 = a1_2.g(th.a0_2.X0(wrap, 0.0f, pad2, 0.0f, 0.0f, 13));
        // Enablement reads passwordState, the holder the validity callback writes, and needs
        // ak.m_2.J0 to be false for the email text. The password text is not consulted.
        boolean isSubmitEnabled = ((Boolean) validityState.getValue()).booleanValue() && !ak.m_2.J0((String) emailTextState.getValue());
        v6.a_2.d(
                new AuthSubmitAction(isCreateAccount, context2, isLoading, emailTextState, passwordTextState, errorMessage, 1),
                wrappedModifier7, isSubmitEnabled, null, null, null, null, null, null, th.a0_2.N(composerImpl, 2002028695, new AuthSubmitButton(isCreateAccount)), composerImpl, 805306416, 504
        );

        // 16 is passed for the second and fourth padding values around the element drawn by
        // v6.a_2.g.
        float spacerPadding = 16;
        x0.o_2 wrappedModifier7b = th.a0_2.X0(wrap, 0.0f, spacerPadding, 0.0f, spacerPadding, 5);
        v6.a_2.g(wrappedModifier7b, 0L, 0.0f, 0.0f, composerImpl, 6, 14);
        // Google sign-in and anonymous login both take isLoading. Only the anonymous action also
        // receives the context and errorMessage.
        GoogleSignInLauncherAction googleSignInAction = new GoogleSignInLauncherAction(this.launcher, isLoading, 0);
        u9.a_2.w(48, 0, composerImpl, a1_2.g(wrap), googleSignInAction);
        v6.a_2.q(new w1_2(context2, isLoading, errorMessage), null, false, null, AuthScreenLabels.loginAnonymouslyLabel, composerImpl, 805306368, 510);

        composerImpl.V(-7310898);
        f1_2 dialogState = this.rememberMeState;
        // The reset-password action appears only on the sign-in form. The dialog below is still
        // composed in both modes, with rememberMeState as its visibility.
        if (!isCreateAccount) {
            composerImpl.V(1157296644);
            boolean changed5 = composerImpl.e(dialogState);
            Object onShowDialog = composerImpl.A();
            if (changed5 || onShowDialog == empty) {
                onShowDialog = new SetFlagLambda(dialogState, 0);
                composerImpl.g0(onShowDialog);
            }
            composerImpl.q(false);
            v6.a_2.q((lh.a_2) onShowDialog, null, false, null, AuthScreenLabels.resetPasswordTextLabel, composerImpl, 805306368, 510);
        }
        composerImpl.q(false);
        boolean showDialog = ((Boolean) dialogState.getValue()).booleanValue();
        composerImpl.V(1157296644);
        boolean changed6 = composerImpl.e(dialogState);
        Object onDismissDialog = composerImpl.A();
        if (changed6 || onDismissDialog == empty) {
            onDismissDialog = new SetFlagLambda(dialogState, 1);
            composerImpl.g0(onDismissDialog);
        }
        composerImpl.q(false);
        // c2.h_2 receives the context and the same dialog holder, alongside the dismiss lambda
        // built with SetFlagLambda in mode 1.
        k1.c_2.r(showDialog, (lh.a_2) onDismissDialog, new c2.h_2(25, context2, dialogState), composerImpl, 0);
        q8.o_2.w(composerImpl, false, true, false, false);
        composerImpl.V(-319643055);
        // The indicator follows every form control and is emitted only while isLoading holds true.
        if (((Boolean) isLoading.getValue()).booleanValue()) {
            c3_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31);
        }
        q8.o_2.w(composerImpl, false, false, true, false);
        composerImpl.q(false);
        return zg.p_2.a;
    }
}
