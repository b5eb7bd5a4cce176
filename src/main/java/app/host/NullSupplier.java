/*
 * Zero-argument function that returns null on every call; its two shared instances supply the
 * default values of LocalDefault and LocalAlt.
 */
package app.host;

import functions.ClickAction;

import internals.FunctionBase;

public final class NullSupplier extends FunctionBase implements ClickAction {

    public static final NullSupplier NULL_PROVIDER = new NullSupplier(0);
    public static final NullSupplier NULL_PROVIDER_ALT = new NullSupplier(1);

    public NullSupplier(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }

}
