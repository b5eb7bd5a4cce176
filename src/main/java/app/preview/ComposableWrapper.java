/*
 * Two-argument composable lambda whose behaviour is picked by kind. Kind 0 may skip like the other
 * preview lambdas, otherwise it calls bc.a_2.c with the adapter's B, the wrapped content, the
 * composer and a value derived from parameterHashCode. Any other kind passes the content to
 * ComposeViewAdapter.a with parameterHashCode ORed with 1 and run through a0_2.Q. invoke unboxes
 * the changed flags, renders and returns zg.p_2.a.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import l0.a0_2;
import l0.z_2;

public final class ComposableWrapper extends mh.l_2 implements lh.n_2 {
    public final int kind;
    public final ComposeViewAdapter adapter;
    public final lh.n_2 content;
    public final int parameterHashCode;

    public final void render(l0.k_2 composer, int changed) {
        switch (kind) {
            case 0:
                {
                    if ((changed & 0xb) == 2){
                        z_2 c = (z_2) composer;
                        if (c.x()) {
                            c.P();
                            return;
                        }
                    }

                    lh.n_2 fn = content;
                    // Only bits 1 to 3 of parameterHashCode survive, moved to bits 4 to 6: 5 << 3
                    // is 40 (0x28), and 0x28 & 0x70 is 32.
                    int index = parameterHashCode << 3 & 0x70;
                    bc.a_2.c(this.adapter.B, fn, composer, index);
                    return;
                }
            default:
                {
                    ComposeViewAdapter adapter = this.adapter;
                    lh.n_2 fn = content;
                    // ORing with 1 sets the lowest bit before Q receives it, so 4 becomes 5 and 5
                    // stays 5.
                    ComposeViewAdapter.a(adapter, fn, composer, a0_2.Q(parameterHashCode | 1));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 a = zg.p_2.a;
        render((l0.k_2) composer, ((Number) changed).intValue());
        return a;
    }

    public ComposableWrapper(ComposeViewAdapter composeViewAdapter, lh.n_2 function2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.adapter = composeViewAdapter;
        this.content = function2;
        this.parameterHashCode = i;
    }
}
