/*
 * A shared zero-argument function whose invoke always returns p_2.a; INSTANCE is built with arity
 * 0.
 */
package app.gallery;

import lh.a_2;

import mh.l_2;

import zg.p_2;

public final class ReturnUnitFunction extends l_2 implements a_2 {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction(0);

    @Override // lh.a_2
    public Object invoke() {
        return p_2.a;
    }

    public ReturnUnitFunction(int arity) {
        super(arity);
    }
}
