/*
 * Reacts to an a1.p_2 event by recording the a() of a1.q_2 in $visibleState, then takes one of two
 * paths. When that value is true, it calls b() on $navigator if present, stores $navigator (even a
 * null one) in $controllerState and launches t0_2 in $scope. When it is false, it calls c() on
 * whatever controller is stored, clears $controllerState to null and launches u0_2. Because the
 * two paths share $controllerState, c() reaches the object an earlier true pass stored, unless
 * other code has replaced it.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.t0_2;
import app.actions.u0_2;

public final class VisibilityHandler extends Lambda implements Function1 {
    public final a0.t_2 $navigator;
    public final MutableState $pendingState;
    public final x.m_2 $snackbarState;
    public final MutableState $visibleState;
    public final bk.z_2 $scope;
    public final MutableState $controllerState;
    public final b0.f_2 $scrollState;

    public VisibilityHandler(a0.t_2 navigator, bk.z_2 scope, MutableState visibleState, MutableState controllerState, MutableState pendingState, x.m_2 snackbarState, b0.f_2 scrollState) {
        super(1);
        this.$navigator = navigator;
        this.$scope = scope;
        this.$visibleState = visibleState;
        this.$controllerState = controllerState;
        this.$pendingState = pendingState;
        this.$snackbarState = snackbarState;
        this.$scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        a1.p_2 focusState = (a1.p_2) obj;
        uc.a0_2.z(focusState, "it");
        // The argument is cast to a1.q_2 here, so it must be that type as well as an a1.p_2.
        this.$visibleState.setValue(((a1.q_2) focusState).a());
        // Reads back the value just written, so the branch follows the new visibility.
        if (((Boolean) this.$visibleState.getValue()).booleanValue()) {
            a0.t_2 visibilityController = this.$navigator;
            if (visibilityController != null) {
                visibilityController.b();
            }
            this.$controllerState.setValue(visibilityController);
            // t0_2 takes pending, snackbar and scroll in that order, while u0_2 below takes
            // snackbar before pending; check the order when editing either call.
            wh.v1_2.H(this.$scope, null, 0, new t0_2(this.$pendingState, this.$snackbarState, this.$scrollState, null), 3);
            return Unit.INSTANCE;
        }
        a0.t_2 activeController = (a0.t_2) this.$controllerState.getValue();
        if (activeController != null) {
            activeController.c();
        }
        // Once this is cleared, a repeated false event finds null and skips c().
        this.$controllerState.setValue(null);
        wh.v1_2.H(this.$scope, null, 0, new u0_2(this.$snackbarState, this.$pendingState, null), 3);
        return Unit.INSTANCE;
    }
}
