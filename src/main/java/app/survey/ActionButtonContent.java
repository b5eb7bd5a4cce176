/*
 * Supplies the label content for text buttons: nine shared instances differ only in an integer
 * variant, and that variant picks which string resource the label shows. The three-argument entry
 * point u casts its arguments to a row scope, a composer and an int of change flags, hands them to
 * Content and returns zg.p_2.a. Content returns early when the change flags and the composer allow
 * skipping. Otherwise it passes the chosen string to j7_2.b, with every other argument at a fixed
 * null or zero value. ButtonLambdaCache and ScreenLambdaCache wrap these instances once, at class
 * load.
 */
package app.survey;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import app.recompose.x0_2;

public final class ActionButtonContent extends mh.l_2 implements lh.o_2 {
    public static final ActionButtonContent CANCEL_BUTTON;
    public static final ActionButtonContent CANCEL_BUTTON_2;
    public static final ActionButtonContent CONFIRM_BUTTON;
    public static final ActionButtonContent CONFIRM_BUTTON_2;
    public static final ActionButtonContent CONFIRM_BUTTON_3;
    public static final ActionButtonContent CONFIRM_BUTTON_4;
    public static final ActionButtonContent DISCARD_BUTTON;
    public static final ActionButtonContent NOT_NOW_BUTTON;
    public static final ActionButtonContent SAVE_BUTTON;
    /**
     * Set at construction and never changed: 0 is save, 1 is discard, 2, 3, 5 and 7 are OK, 4 and
     * 6 are cancel, and any other value, 8 included, falls through to not now.
     */
    public final int variant;

    static {
        // Each constant's number must match a case in Content. For example CONFIRM_BUTTON_3 is
        // built with 5, and case 5 shows R.string.string_ok.
        SAVE_BUTTON = new ActionButtonContent(0);
        DISCARD_BUTTON = new ActionButtonContent(1);
        CONFIRM_BUTTON = new ActionButtonContent(2);
        CONFIRM_BUTTON_2 = new ActionButtonContent(3);
        CANCEL_BUTTON = new ActionButtonContent(4);
        CONFIRM_BUTTON_3 = new ActionButtonContent(5);
        CANCEL_BUTTON_2 = new ActionButtonContent(6);
        CONFIRM_BUTTON_4 = new ActionButtonContent(7);
        NOT_NOW_BUTTON = new ActionButtonContent(8);
    }

    public ActionButtonContent(int n) {
        // The 3 passed up matches the three parameters that u takes.
        super(3);
        this.variant = n;
    }

    // Draws the text label of a TextButton; the variant selects the string resource.
    // (changed & 0x51) == 16 means no input changed, so a skipping composer can skip the group.
    public final void Content(x0_2 rowScope, l0.k_2 composer, int changed) {
        // Every case runs the same steps and differs only in the string resource id. Several
        // variants share a label, so CONFIRM_BUTTON and CONFIRM_BUTTON_2 render identically.
        switch (variant) {
            case 0:
                uc.a0_2.z(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Only the resource id and the composer vary between branches. The trailing 131070
                // and the zeros are passed the same way in every case, so a change to these
                // arguments has to be made in each branch.
                j7_2.b(bk.a0_2.k1(R.string.save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070);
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
                j7_2.b(bk.a0_2.k1(R.string.discard, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 2:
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
            case 3:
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
            case 4:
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
            case 5:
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
            case 6:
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
            case 7:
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
            // The default branch serves NOT_NOW_BUTTON and any variant outside 0 to 7, so an
            // unexpected variant shows the not now label instead of failing.
            default:
                uc.a0_2.z(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.not_now, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object u(Object object, Object object2, Object object3) {
        // The same shared result object is returned whatever the variant.
        zg.p_2 unit = zg.p_2.a;
        // Every branch makes the same call, so only Content decides the label. A null third
        // argument throws NullPointerException when intValue is called on it, and arguments of the
        // wrong type throw ClassCastException.
        switch (variant) {
            case 0:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 1:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 2:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 3:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 4:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 5:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 6:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            case 7:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
            default:
                Content((x0_2) object, (l0.k_2) object2, ((Number) object3).intValue());
                return unit;
        }
    }
}
