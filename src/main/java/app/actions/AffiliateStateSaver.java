/*
 * Saver function for a StateHolder: given the saver scope and the holder, it returns the holder's
 * current value as the value to save.
 */
package app.actions;

import app.checks.Intrinsics;
import app.functions.Function2;
import app.jvm.FunctionBase;
import app.saveable.SaverScope;

public final class AffiliateStateSaver extends FunctionBase implements Function2 {
    public AffiliateStateSaver(int i) {
        super(i);
    }

    /**
     * Shared instance, built with arity 2 to match the two arguments invoke takes.
     */
    public static final AffiliateStateSaver AffiliateStateSaver = new AffiliateStateSaver(2);

    @Override
    public final Object invoke(Object value, Object state) {
        SaverScope $this$Saver = (SaverScope) value;
        StateHolder it = (StateHolder) state;
        Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
