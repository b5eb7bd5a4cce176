/*
 * Composable body that, unless it can skip, builds a kind-0 DeferredCall for the named method and
 * runs it at once with the composer, provider class and provider index. Before the call, a
 * non-negative clockTime installs a new clock on the adapter, built from an i0 holding the adapter
 * and 28.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import j2.x_2;

import l0.z_2;

import u.i0;

public final class PreviewContent extends mh.l_2 implements lh.n_2 {
    public final long clockTime;
    public final ComposeViewAdapter adapter;
    public final String className;
    public final String methodName;
    public final Class providerClass;
    public final int providerIndex;

    public PreviewContent(long clockTime, ComposeViewAdapter adapter, String className, String methodName, Class providerClass, int providerIndex) {
        super(2);
        this.clockTime = clockTime;
        this.adapter = adapter;
        this.className = className;
        this.methodName = methodName;
        this.providerClass = providerClass;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l0.k_2 composer = (l0.k_2) o;
        z_2 impl;
        if ((((Number) o1).intValue() & 0xb) == 2 && (impl = (z_2) composer).x()) {
            impl.P();
        } else {
            ComposeViewAdapter adapter;
            // The argument order is class name, method name, composer, provider class, provider
            // index, adapter, then kind 0, which selects the reflective branch of DeferredCall.
            DeferredCall call = new DeferredCall(className, methodName, composer, providerClass, providerIndex, adapter = this.adapter, 0);
            // For example, clockTime 0 installs the clock and -1 leaves the adapter's clock as it
            // is.
            if (clockTime >= 0L) {
                adapter.setClock$ui_tooling_release(new x_2(new i0(adapter, 28)));
            }
            call.invoke();
        }
        return zg.p_2.a;
    }
}
