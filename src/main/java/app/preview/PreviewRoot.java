/*
 * Outer composable for a preview. Unless it can skip, it passes sideEffect and the composer to
 * l0.a0_2.g. It then gives ComposeViewAdapter.a a lambda from th.a0_2.N wrapping a PreviewContent
 * built from the same adapter, clock time, names and provider, and that content runs the
 * reflective call.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import l0.a0_2;
import l0.z_2;

public final class PreviewRoot extends mh.l_2 implements lh.n_2 {
    public final lh.a_2 sideEffect;
    public final ComposeViewAdapter adapter;
    public final long clockTime;
    public final String className;
    public final String methodName;
    public final Class providerClass;
    public final int providerIndex;

    public PreviewRoot(lh.a_2 sideEffect, ComposeViewAdapter adapter, long clockTime, String className, String methodName, Class providerClass, int providerIndex) {
        super(2);
        this.sideEffect = sideEffect;
        this.adapter = adapter;
        this.clockTime = clockTime;
        this.className = className;
        this.methodName = methodName;
        this.providerClass = providerClass;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        l0.k_2 composer = (l0.k_2) o1;
        z_2 impl;
        if ((((Number) o2).intValue() & 0xb) == 2 && (impl = (z_2) composer).x()) {
            impl.P();
        } else {
            a0_2.g(sideEffect, composer);
            ComposeViewAdapter adapter = this.adapter;
            // Two different a0_2 classes are in use: l0.a0_2 provides g above and th.a0_2 provides
            // N here.
            ComposeViewAdapter.a(adapter, th.a0_2.N(composer, 1938351266, new PreviewContent(clockTime, adapter, className, methodName, providerClass, providerIndex)), composer, 70);
        }
        return zg.p_2.a;
    }
}
