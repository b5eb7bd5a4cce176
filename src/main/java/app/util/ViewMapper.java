/*
 * Single-argument function whose shared INSTANCE casts its input to th.c_2, passes it to a0_2.z
 * and returns ql.a_2.a of it.
 */
package app.util;

import lh.k_2;

import mh.l_2;

import ql.a_2;

import th.c_2;

import uc.a0_2;

public final class ViewMapper extends l_2 implements k_2 {
    public static final ViewMapper INSTANCE = new ViewMapper(1);

    @Override
    public final Object invoke(Object p) {
        c_2 it = (c_2) p;
        a0_2.z(it, "it");
        return a_2.a(it);

    }
    public ViewMapper(int arity) {
        super(arity);
    }
}
