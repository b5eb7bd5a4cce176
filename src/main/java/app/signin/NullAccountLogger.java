/*
 * Shared one-argument callback. It adds an entry keyed "error" with the text "Null account" to the
 * jc.a_2 it receives, then returns the unit value.
 */
package app.signin;

import uc.a0_2;

public final class NullAccountLogger extends mh.l_2 implements lh.k_2 {
    public static final NullAccountLogger INSTANCE = new NullAccountLogger(1);

    @Override
    public final Object invoke(Object obj) {
        jc.a_2 logEvent = (jc.a_2) obj;
        a0_2.z(logEvent, "$this$logEvent");
        String valueStr = "Null account";
        logEvent.a("error", valueStr);
        return zg.p_2.a;
    }

    public NullAccountLogger(int arity) {
        super(arity);
    }
}
