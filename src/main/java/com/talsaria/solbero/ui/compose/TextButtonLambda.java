/*
 * Three-argument callback that writes one localized button label: id 0 uses R.string.dismiss and
 * every other id uses R.string.read. u unboxes the flags, casts scope and composer and forwards to
 * content. content returns early on the skip condition; otherwise it resolves the string through
 * bk.a0_2.k1 and passes it to j7_2.b, leaving the other arguments null or zero.
 */
package com.talsaria.solbero.ui.compose;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import l0.z_2;

import uc.a0_2;

import app.recompose.x0_2;

public final class TextButtonLambda extends mh.l_2 implements lh.o_2 {
    public static final TextButtonLambda dismissInstance = new TextButtonLambda(0);
    public static final TextButtonLambda readInstance = new TextButtonLambda(1);
    public final int $id;

    public TextButtonLambda(int id) {
        super(3);
        this.$id = id;
    }

    public final void content(x0_2 buttonScope, l0.k_2 composer, int changed) {
        switch (this.$id) {
            case 0:
                // The scope and the name "$this$TextButton" go to a0_2.z before anything else, in
                // both cases.
                a0_2.z(buttonScope, "$this$TextButton");
                // Skips only when changed masked with 81 is exactly 16 and x() is true: changed 16
                // gives 16 and may skip, while changed 17 gives 17 and always draws.
                if ((changed & 81) == 16) {
                    if (((z_2) composer).x()) {
                        ((z_2) composer).P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.dismiss, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            default:
                a0_2.z(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    if (((z_2) composer).x()) {
                        ((z_2) composer).P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.read, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object u(Object scope, Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.$id) {
            case 0:
                content((x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
