/*
 * Modifier element that keeps a mutable state in step with the value provided under FocusKeys.KEY.
 * Whenever modifier-local providers change, onProvidersChanged reads the current provider and
 * writes it into the state passed at construction. The any and then calls go to shared
 * LazyListScope helpers, and foldIn applies the given function once to the accumulator and this
 * element.
 */
package app.actions;

import app.checks.Intrinsics;
import app.focus.FocusKeys;
import app.functions.Function1;
import app.functions.Function2;
import app.modifierlocal.ModifierLocal;
import app.modifierlocal.ModifierLocalScope;
import app.runtime.MutableState;
import app.viewinterop.Modifier2;

public final class FocusStateObserver implements ModifierLocal {
    /**
     * Receives the provider value on every change; composables reading it recompose when it is
     * updated.
     */
    public final MutableState stateHolder;

    @Override
    public final boolean any(Function1 function1) {
        return LazyListScope.anyImpl(this, function1);
    }

    @Override
    public final Object foldIn(Object variable1, Function2 function2) {
        // As a single element, folding is one call with the initial value and this element.
        return function2.invoke(variable1, this);
    }

    @Override
    public final Modifier2 then(Modifier2 modifier3) {
        return LazyListScope.thenImpl(this, modifier3);
    }

    public FocusStateObserver(MutableState $stateHolder) {
        this.stateHolder = $stateHolder;
    }

    @Override
    public final void onProvidersChanged(ModifierLocalScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The value read may be whatever the scope returns for the key, with no null check before
        // it is stored.
        Object value = scope.getProvider(FocusKeys.KEY);
        stateHolder.setValue(value);
    }
}
