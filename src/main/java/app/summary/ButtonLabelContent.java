/*
 * Seven shared instances each fix a variant number, and the single entry point u routes by that
 * number. Variants 2 and 3 go to itemContent, which draws a styled list header; every other
 * variant goes to buttonContent, which draws one text label inside a button row. Each drawing path
 * first runs the same early-exit test on changed, then loads a string resource through bk.a0_2.k1
 * and hands it to j7_2.b. Nothing is stored besides the variant, so one instance can be used from
 * many places.
 */
package app.summary;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;
import l0.t2_2;

// Text button labels and list headers, selected by variant.
public final class ButtonLabelContent extends mh.l_2 implements lh.o_2 {
    /**
     * Variant 0 takes its text from the platform's android.R.string.ok, while appOkLabel (variant
     * 4) reads the app's own R.string.string_ok.
     */
    public static final ButtonLabelContent okLabel = new ButtonLabelContent(0);
    public static final ButtonLabelContent dontShowLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent measurementsHeader = new ButtonLabelContent(2);
    public static final ButtonLabelContent calculatedValuesHeader = new ButtonLabelContent(3);
    public static final ButtonLabelContent appOkLabel = new ButtonLabelContent(4);
    public static final ButtonLabelContent cancelLabel = new ButtonLabelContent(5);
    public static final ButtonLabelContent shareLabel = new ButtonLabelContent(6);
    /**
     * Chooses the branch in all three methods; a value outside 0 to 6 reaches the default branch
     * of u and then of buttonContent, so it draws the share label.
     */
    public final int variant;

    public ButtonLabelContent(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Only variants 0, 1, 4, 5 and 6 reach this method through u, and the scope passed to u must
     * be a y.x0_2 or the cast there throws ClassCastException.
     */
    public final void buttonContent(y.x0_2 rowScope, l0.k_2 composer, int changed) {
        switch (variant) {
            case 0:
                uc.a0_2.z(rowScope, "$this$TextButton");
                // Early exit: the mask 0x51 keeps bits 0, 4 and 6, and the test holds only when
                // bit 4 is set and bits 0 and 6 are clear. For example, changed = 18 gives 18 &
                // 0x51 = 16 and passes, while 17 gives 17 and fails. When it holds and x() on the
                // composer returns true, P() is called and nothing is drawn.
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // All label branches pass the same argument list and differ only in the string
                // resource, so a new label is added by copying a branch and changing the resource
                // id.
                j7_2.b(bk.a0_2.k1(android.R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 1:
                uc.a0_2.z(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.dont_show, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 4:
                uc.a0_2.z(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 5:
                uc.a0_2.z(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.string_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            default:
                uc.a0_2.z(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.share, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    /**
     * Draws the measurements header for variant 2 and the calculated-values header for every other
     * variant, though u only sends variants 2 and 3 here.
     */
    public final void itemContent(z.g_2 itemScope, l0.k_2 composer, int changed) {
        x0.l_2 modifier = x0.l_2.w;
        switch (variant) {
            case 2:
                {
                    uc.a0_2.z(itemScope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    String string = bk.a0_2.k1(R.string.measurements_string, composer);
                    t2_2 typographyLocal = m7_2.a;
                    // Unlike the button labels, headers pass a style read from the composer
                    // through m7_2.a and a modifier built by th.a0_2.X0, together with the ints 48
                    // and 65532 in place of 0 and 131070.
                    w1.c0_2 style = ((l7_2) ((l0.z_2) composer).k(typographyLocal)).f;
                    j7_2.b(string, th.a0_2.X0(modifier, 16, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 48, 0, 65532);
                    return;
                }
            default:
                {
                    uc.a0_2.z(itemScope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    String string2 = bk.a0_2.k1(R.string.calculated_values_title, composer);
                    t2_2 typographyLocal = m7_2.a;
                    w1.c0_2 style = ((l7_2) ((l0.z_2) composer).k(typographyLocal)).f;
                    j7_2.b(string2, th.a0_2.X0(modifier, 16, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 48, 0, 65532);
                    return;
                }
        }
    }

    @Override
    public final Object u(Object scope, Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (variant) {
            case 0:
                buttonContent((y.x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                buttonContent((y.x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                itemContent((z.g_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                itemContent((z.g_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                buttonContent((y.x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                buttonContent((y.x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                buttonContent((y.x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
