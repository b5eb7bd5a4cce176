/*
 * Two-argument composable lambda that calls a composable by class and method name through l1_2.z0,
 * handing it the composer and a fresh copy of the stored arguments. When the changed flags masked
 * with 0xb equal 2 and the composer's x() is true, it calls P() instead and makes no call.
 */
package app.preview;

import app.ui.layout.l1_2;

import java.util.Arrays;

import l0.z_2;

public final class ComposableInvoker extends mh.l_2 implements lh.n_2 {
    public final String className;
    public final String methodName;
    public final Object[] args;

    public ComposableInvoker(String className, String methodName, Object[] args) {
        super(2);
        this.className = className;
        this.methodName = methodName;
        this.args = args;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l0.k_2 composer = (l0.k_2) o;
        z_2 impl;
        // Example: changed 6 gives 6 & 0xb = 2, so the composer is asked; changed 3 gives 3 and
        // always makes the call.
        if ((((Number) o1).intValue() & 0xb) == 2 && (impl = (z_2) composer).x()) {
            impl.P();
        } else {
            Object[] args = this.args;
            // The copy gives each invocation its own array, so z0 is never handed this.args
            // itself.
            Object[] copy = Arrays.copyOf(args, args.length);
            l1_2.z0(className, methodName, composer, copy);
        }
        return zg.p_2.a;
    }
}
