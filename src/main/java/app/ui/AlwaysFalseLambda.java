package app.ui;

import lh.ClickAction;

import mh.FunctionBase;

/**
 * A zero-argument function that always returns false, with one shared instance.
 */
public final class AlwaysFalseLambda extends FunctionBase implements ClickAction {
    public static final AlwaysFalseLambda INSTANCE = new AlwaysFalseLambda(0);

    public AlwaysFalseLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
