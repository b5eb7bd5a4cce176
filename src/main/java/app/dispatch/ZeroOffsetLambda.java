/*
 * Callback over two n2.i_2 sizes whose result depends on neither argument: it calls bk.a0_2.i1
 * with 0, a size packed from 1 and 1, and 3.
 */
package app.dispatch;

import java.util.Map;

import lh.Function2;

import mh.Lambda;

import u.e2_2;

public final class ZeroOffsetLambda extends Lambda implements Function2 {
    public static final ZeroOffsetLambda INSTANCE = new ZeroOffsetLambda(2);

    public ZeroOffsetLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long initialSize = ((n2.i_2) obj).a;
        long targetSize = ((n2.i_2) obj2).a;
        Map map = e2_2.a;
        long packed = bc.a_2.d(1, 1);
        return bk.a0_2.i1(0.0F, new n2.i_2(packed), 3);
    }
}
