/*
 * Two-argument content function that draws a column, with modifier th.a0_2.T0(x0.l_2.w, 8) and
 * alignment x0.a_2.H, holding a selection control, a share card and a button. The selection
 * control gets the state's selection and tracked wrappers of onSelect and onSelectRange.
 * ShareCardContent, built from the state, tracker and three actions, is set into a remembered
 * ComposeView, and a ViewCapture wraps that view. The button action u.n0_2 receives the capture,
 * the captured context, the share_body string and the tracker.
 */
package app.summary;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.l2_2;

import app.analytics.ScreenTracker;
import capture.ViewCapture;
import com.talsaria.solbero.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import lambdas.ShareCardContent;
import lambdas.TrackedBinaryCallback;
import lambdas.TrackedUnaryCallback;
import app.survey.ComposeUtilsKt;

import app.actions.y2_2;

public final class ShareBodyContent extends Lambda implements Function2 {

    public final SummaryUiState summaryState;

    public final ScreenTracker screenTracker;

    public final Function1 onSelect;

    public final Function2 onSelectRange;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function0 tertiaryAction;

    public final Context context;

    public ShareBodyContent(SummaryUiState summaryUiState, ScreenTracker screenTracker, Function1 function1, Function2 function2, Function0 function0, Function0 function02, Function0 function03, Context context) {
        super(2);
        this.summaryState = summaryUiState;
        this.screenTracker = screenTracker;
        this.onSelect = function1;
        this.onSelectRange = function2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.k_2 composer2 = (l0.k_2) obj;
        // If only bit 1 is set among bits 0, 1 and 3, and x() is true, P() runs and nothing is
        // drawn.
        if ((((Number) obj2).intValue() & 11) == 2) {
            l0.z_2 composerImpl = (l0.z_2) composer2;
            if (composerImpl.x()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        x0.e_2 alignment = x0.a_2.H;
        x0.o_2 modifierT0 = th.a0_2.T0(x0.l_2.w, 8);
        // Fields are copied into final locals before the column opens; the share card and the
        // button action take them from there.
        final ScreenTracker screenTracker = this.screenTracker;
        final Function0 function0 = this.primaryAction;
        final Function0 function02 = this.secondaryAction;
        final Function0 function03 = this.tertiaryAction;
        final Context context = this.context;
        l0.z_2 composerImpl2 = (l0.z_2) composer2;
        composerImpl2.V(-483455358);
        p1.i0 measurePolicyA = y.z_2.a(y.l_2.c, alignment, composerImpl2);
        composerImpl2.V(-1323940314);
        n2.b_2 density = (n2.b_2) composerImpl2.k(androidx.compose.ui.platform.g1_2.e);
        n2.j_2 layoutDirection = (n2.j_2) composerImpl2.k(androidx.compose.ui.platform.g1_2.k);
        l2_2 viewConfiguration = (l2_2) composerImpl2.k(androidx.compose.ui.platform.g1_2.p);
        r1.m_2.q.getClass();
        r1.k_2 composeNodeConstructor = r1.l_2.b;
        s0.b_2 composableLambdaJ = androidx.compose.ui.layout.a_2.j(modifierT0);
        // If the applier check fails, l0.a0_2.F() is called and throw null follows, so the column
        // is never built.
        if (!(composerImpl2.a instanceof l0.c_2)) {
            l0.a0_2.F();
            throw null;
        }
        composerImpl2.Y();
        if (composerImpl2.L) {
            composerImpl2.l(composeNodeConstructor);
        } else {
            composerImpl2.i0();
        }
        composerImpl2.x = false;
        l0.a0_2.O(composerImpl2, measurePolicyA, r1.l_2.e);
        l0.a0_2.O(composerImpl2, density, r1.l_2.d);
        l0.a0_2.O(composerImpl2, layoutDirection, r1.l_2.f);
        v.n1_2.l(0, composableLambdaJ, ComposeUtilsKt.createStateHolderFromRecord(composerImpl2, viewConfiguration, r1.l_2.g, composerImpl2), composerImpl2, 2058660585);
        final SummaryUiState summaryUiState = this.summaryState;
        // onSelect and onSelectRange are never passed directly. Each is wrapped with the screen
        // tracker and the constant 1.
        th.a0_2.f(summaryUiState.selection, new TrackedUnaryCallback(screenTracker, this.onSelect, 1), new TrackedBinaryCallback(screenTracker, this.onSelectRange, 1), composerImpl2, 0);
        // The share card lambda is wrapped by th.a0_2.N with a fixed integer key.
        s0.b_2 shareContent = th.a0_2.N(composerImpl2, 1940570177, new ShareCardContent(summaryUiState, screenTracker, function0, function02, function03));
        composerImpl2.V(-1000789792);
        Context context3 = (Context) composerImpl2.k(androidx.compose.ui.platform.q0_2.b);
        // The view that renders the shareable content is created once and remembered
        composerImpl2.V(-492369756);
        // A new ComposeView is built only when A() returns l0.j_2.w, and g0 then stores it. Later
        // calls get the same view back. It uses the Context read from the composer, not the
        // captured context field.
        Object objA = composerImpl2.A();
        if (objA == l0.j_2.w) {
            objA = new ComposeView(context3, null, 6, 0);
            composerImpl2.g0(objA);
        }
        composerImpl2.q(false);
        ComposeView composeView = (ComposeView) objA;
        // The view and the shareContent lambda go into a y2_2 with the constants 6 and 4, which
        // o2.k_2.a receives.
        o2.k_2.a(new y2_2(composeView, shareContent, 6, 4), null, null, composerImpl2, 0, 6);
        // A new ViewCapture is made on every call, but it always wraps the remembered view.
        ViewCapture viewCapture = new ViewCapture(composeView);
        composerImpl2.q(false);
        String strK1 = bk.a0_2.k1(R.string.share_body, composerImpl2);
        // The button takes its action from u.n0_2, built with the capture, the captured context,
        // the share_body text and the tracker, and its content from
        // ShareComposableSingletons.buttonContent.
        v6.a_2.q(new u.n0_2(viewCapture, context, strK1, screenTracker, 5), null, false, null, ShareComposableSingletons.buttonContent, composerImpl2, 805306368, 510);
        ComposeUtilsKt.appendFlags(composerImpl2, false, true, false, false);
        return Unit.INSTANCE;
    }
}
