/*
 * Four shared instances of a two-argument composable lambda, chosen by index. Indices 0 to 2 draw
 * nothing and only call app.host.P() when the changed bits allow skipping. Index 3, or any other
 * value, draws a Next text through j7_2.d unless it skips. invoke unboxes changed, renders and
 * returns zg.p_2.a.
 */
package app.preview;

import app.flow.transform.j7_2;

import l0.z_2;

public final class PreviewComposable extends mh.l_2 implements lh.n_2 {
    public static final PreviewComposable NONE = new PreviewComposable(0);
    public static final PreviewComposable FIRST  = new PreviewComposable(1);
    public static final PreviewComposable SECOND = new PreviewComposable(2);
    public static final PreviewComposable THIRD  = new PreviewComposable(3);
    public final int index;

    public final void render(l0.k_2 composer, int changed) {
        switch (this.index) {
            case 0:
                {
                    // skip when nothing changed and the composer allows skipping
                    if ((changed & 0xb) == 2) {
                        z_2 c = (z_2) composer;
                        if (c.x()) {
                            app.host.P();
                        }
                    }
                    return;
                }
            // Indices 1 and 2 repeat index 0: whether they skip or not, nothing is drawn.
            case 1:
                {
                    if ((changed & 0xb) == 2) {
                        z_2 c = (z_2) composer;
                        if (c.x()) {
                            app.host.P();
                        }
                    }
                    return;
                }
            case 2:
                {
                    if ((changed & 0xb) == 2) {
                        z_2 c = (z_2) composer;
                        if (c.x()) {
                            app.host.P();
                        }
                    }
                    return;
                }
            default:
                {
                    // Example: changed 6 gives 6 & 0xb = 2 and may skip, while changed 1 gives 1
                    // and always draws.
                    if ((changed & 0xb) == 2) {
                        z_2 c = (z_2) composer;
                        if (c.x()) {
                            app.host.P();
                            // This return is what keeps a skipped call from drawing the text,
                            // since the other branches have nothing after the check.
                            return;
                        }
                    }
                    // Besides the text and the composer, the arguments are placeholders and
                    // integers in the parameter order j7_2.d declares, so each position must line
                    // up with that order.
                    j7_2.d("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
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

    public PreviewComposable(int i) {
        super(2);
        this.index = i;
    }
}
