/*
 * Draws short labels and list headers for the measurement wizard from one class whose id field
 * picks the branch. Nine public singletons, with ids 0 to 8, are built once and handed to the
 * cache classes. The three-argument u routes ids 2 and 5 to itemHeader, which draws a styled
 * header inside a z.g_2 item scope. Every other id goes to buttonLabel, which draws one text
 * inside an x0_2 scope. Both paths return zg.p_2.a and keep no state between calls besides id.
 */
package app.lorritra.wizard;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;

import l0.t2_2;

import app.recompose.x0_2;

public final class ButtonLabelLambda extends mh.l_2 implements lh.o_2 {
    public static final ButtonLabelLambda nextButtonLabel = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda okButtonLabel = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda defaultMeasurementsHeader = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda selectAllButtonLabel = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda createMeasurementButtonLabel = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda navyMeasurementsHeader = new ButtonLabelLambda(5);
    public static final ButtonLabelLambda confirmButtonLabel = new ButtonLabelLambda(6);
    public static final ButtonLabelLambda helpButtonLabel = new ButtonLabelLambda(7);
    public static final ButtonLabelLambda doneButtonLabel = new ButtonLabelLambda(8);
    /**
     * Chooses the branch in u, buttonLabel and itemHeader; it is set once in the constructor and
     * never changes.
     */
    public final int id;

    public ButtonLabelLambda(int id) {
        super(3);
        this.id = id;
    }

    /**
     * Draws the label for ids 0, 1, 3, 4, 6, 7 and 8. Ids 2 and 5 would fall to the default
     * branch, but u never sends them here. Each branch first checks the change bits: when changed
     * masked with 0x51 equals 16 and x() on the composer returns true, it calls P() and draws
     * nothing. For example, changed 16 with x() true skips, while changed 0 always draws because 0
     * & 0x51 is 0.
     */
    public final void buttonLabel(x0_2 scope, l0.k_2 composer, int changed) {
        switch (this.id) {
            case 0:
                uc.a0_2.z(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Only the next label passes a non-null tenth argument, an h2.m_2 built from 6.
                // Its last argument, 130558, differs from the 131070 used by every other label by
                // the single bit 512.
                j7_2.b(bk.a0_2.k1(R.string.next, composer), null, 0L, 0L, null, null, null, 0L, null, new h2.m_2(6), 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130558);
                return;
            case 1:
                uc.a0_2.z(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Ids 1 and 6 both resolve R.string.string_ok, so the ok and confirm labels show
                // the same text.
                j7_2.b(bk.a0_2.k1(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 3:
                uc.a0_2.z(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.select_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 4:
                uc.a0_2.z(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.create_measurement, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 6:
                uc.a0_2.z(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 7:
                uc.a0_2.z(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.help, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
            // In practice only id 8 reaches this branch and shows the done text; a new id without
            // its own case would also show done unless u sends it to itemHeader.
            default:
                uc.a0_2.z(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    /**
     * Draws a header for ids 2 and 5, using the same change-bit skip as buttonLabel. Both branches
     * read a text style from the typography object obtained through m7_2.a. They pass that style
     * as the seventeenth argument, with 65532 as the last argument.
     */
    public final void itemHeader(z.g_2 item, l0.k_2 composer, int changed) {
        x0.l_2 modifier = x0.l_2.w;
        switch (this.id) {
            case 2:
                {
                    uc.a0_2.z(item, "$this$item");
                    if ((changed & 0x51) == 16) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    String text = bk.a0_2.k1(R.string.default_measurements, composer);
                    t2_2 typographyLocal = m7_2.a;
                    // Field f of the typography object styles the default-measurements header,
                    // while the navy branch uses field l, so the two headers differ in style.
                    w1.c0_2 textStyle = ((l7_2) ((l0.z_2) composer).k(typographyLocal)).f;
                    // The modifier call passes 8 and 16 as its first two values and 12 as its
                    // trailing integer; the navy branch instead calls T0 with 8 only.
                    j7_2.b(text, th.a0_2.X0(modifier, 8, 16, 0.0F, 0.0F, 12), 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                    return;
                }
            // Only id 5 reaches this branch; its text call passes 48 where the default header
            // passes 0.
            default:
                {
                    uc.a0_2.z(item, "$this$item");
                    if ((changed & 0x51) == 16) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    String text = bk.a0_2.k1(R.string.navy_measurements_method, composer);
                    t2_2 typographyLocal = m7_2.a;
                    w1.c0_2 textStyle = ((l7_2) ((l0.z_2) composer).k(typographyLocal)).l;
                    j7_2.b(text, th.a0_2.T0(modifier, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 48, 0, 65532);
                    return;
                }
        }
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.id) {
            case 2:
            case 5:
                itemHeader((z.g_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                buttonLabel((x0_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
