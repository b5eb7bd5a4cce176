/*
 * Zero-argument function that builds a new random UUID string with java.util.UUID on every invoke;
 * INSTANCE is the shared copy.
 */
package app.host;

import java.util.UUID;

import functions.ClickAction;

import internals.FunctionBase;

public final class UuidSupplier extends FunctionBase implements ClickAction {

    public static final UuidSupplier INSTANCE = new UuidSupplier(0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }

    public UuidSupplier(int i) {
        super(i);
    }

}
