/*
 * Holds five shared one-argument callbacks, one for each kind from 0 to 4. Kind 0 rebuilds a j0
 * from a saved two-item list of text and selection range; the other kinds only check or read their
 * argument and return unit.
 */
package c2;

import java.util.List;

public final class i0 extends mh.l_2 implements lh.k_2 {
    public final int w;

    /**
     * Kind 0, which restores the value from [savedText, savedRange].
     */
    public static final i0 x = new i0(0);
    public static final i0 y = new i0(1);
    public static final i0 z = new i0(2);
    public static final i0 A = new i0(3);
    public static final i0 B = new i0(4);

    public i0(int kind) {
        super(1);
        this.w = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        zg.p_2 unit = zg.p_2.a;
        int kind = this.w;
        switch (kind) {
            case 0: {
                uc.a0_2.z(obj, "it");
                List list = (List) obj;
                Object savedText = list.get(0);
                u0.r_2 textSaver = w1.v_2.a;
                w1.e_2 text = null;
                Boolean bool = Boolean.FALSE;
                // A stored false or null counts as absent and leaves text null; otherwise the b
                // function of the w1.v_2 saver restores it, and uc.a0_2.v is applied to the result
                // before use.
                if (!(uc.a0_2.n(savedText, bool) || savedText == null)) {
                    text = (w1.e_2) textSaver.b.invoke(savedText);
                }
                uc.a0_2.v(text);
                Object savedRange = list.get(1);
                int rangeConstant = w1.b0_2.c;
                u0.r_2 rangeSaver = w1.v_2.m;
                w1.b0_2 range = null;
                if (!(uc.a0_2.n(savedRange, bool) || savedRange == null)) {
                    range = (w1.b0_2) rangeSaver.b.invoke(savedRange);
                }
                uc.a0_2.v(range);
                // Only the packed long of the range is kept, and the composition is restored as
                // null.
                long packedRange = range.a;
                return new j0(text, packedRange, null);
            }

            case 1: {
                List list = (List) obj;
                switch (kind) {
                    case 1:
                        uc.a0_2.z(list, "it");
                        return unit;
                    default:
                        uc.a0_2.z(list, "it");
                        return unit;
                }
            }

            case 2: {
                int value = ((m_2) obj).a;
                return unit;
            }

            case 3: {
                List list = (List) obj;
                switch (kind) {
                    case 1:
                        uc.a0_2.z(list, "it");
                        return unit;
                    default:
                        uc.a0_2.z(list, "it");
                        return unit;
                }
            }

            default: {
                int value = ((m_2) obj).a;
                return unit;
            }
        }
    }
}
