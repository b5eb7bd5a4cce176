/*
 * Answers one index or offset query about a w9.v_2 state, chosen by id, through the no-argument
 * invoke. Ids 0 and 2, and every id other than 1 or 3, go through indexValue. Id 1 reads
 * state.a.g.a() and id 3 computes an offset fraction.
 */
package app.lorritra.wizard;

import app.ui.layout.l1_2;

public final class MeasurementProgressLambda extends mh.l_2 implements lh.a_2 {
    public final int id;
    public final w9.v_2 state;

    public MeasurementProgressLambda(w9.v_2 state, int id) {
        super(0);
        this.id = id;
        this.state = state;
    }

    /**
     * Returns null for id 2 when h() gives no item. Otherwise it returns j() for id 0, the item's
     * b for id 2, or state.a.g().d() for any other id.
     */
    public final Integer indexValue() {
        int id = this.id;
        w9.v_2 state = this.state;
        switch (id) {
            case 0:
                return state.j();
            case 2:
                {
                    z.h0 itemInfo = state.h();
                    return itemInfo != null ? Integer.valueOf(itemInfo.b) : null;
                }
            default:
                return state.a.g().d();
        }
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        w9.v_2 state = this.state;
        switch (id) {
            case 0:
                return indexValue();
            case 1:
                return state.a.g.a();
            case 2:
                return indexValue();
            case 3:
                {
                    u0.r_2 saver = w9.v_2.h;
                    z.h0 itemInfo = state.g();
                    // Offset of the current item relative to its size, limited to [-1, 1]
                    return itemInfo != null ? l1_2.L((float) -itemInfo.a / itemInfo.d, -1.0F, 1.0F) : 0.0F;
                }
            default:
                return indexValue();
        }
    }
}
