/*
 * Wraps a click action as a one-argument callback that receives a LayoutScope. Each call attaches
 * the held scope holder through StringUtils.attach and then runs the action. Both variants behave
 * the same way.
 */
package app.signin;

import androidx.compose.runtime.Composer;
import app.ui.layout.LayoutScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scope.ScopeHolder;
import scope.StringUtils;

public final class ScopedActionLambda extends Lambda implements Function1 {
    public final int variant;
    public final Function0 action;
    public final ScopeHolder scope;

    public ScopedActionLambda(ScopeHolder scopeHolder, Function0 clickAction, int variant) {
        super(1);
        this.variant = variant;
        this.scope = scopeHolder;
        this.action = clickAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                runScoped((LayoutScope) p1);
                return unit;
            default:
                runScoped((LayoutScope) p1);
                return unit;
        }
    }

    public final void runScoped(LayoutScope layoutScope) {
        int variant = this.variant;
        Function0 clickAction = this.action;
        ScopeHolder scopeHolder = this.scope;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutScope, "$this$$receiver");
                // The scope holder is attached first so the action runs with it already in place.
                // The action runs on every call, with no guard against repeated calls.
                StringUtils.attach(scopeHolder);
                clickAction.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(layoutScope, "$this$$receiver");
                StringUtils.attach(scopeHolder);
                clickAction.invoke();
                return;
        }
    }
}
