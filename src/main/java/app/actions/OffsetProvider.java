/*
 * Supplies either an offset or a yes/no answer from one State as a no-argument lambda, chosen by
 * kind. invoke routes kinds 1 and 2 to isAvailable and every other kind to currentOffset, wrapping
 * that long in a fresh b1.c_2. The State must hold a b1.c_2 for every kind except 2, which expects
 * a w.e2_2.
 */
package app.actions;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.j2_2;

public final class OffsetProvider extends Lambda implements Function0 {
    public final int kind;
    public final State state;

    public OffsetProvider(State state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Each branch returns the long field a of the b1.c_2 held in the state, so every kind gives
     * the same offset.
     */
    public final long currentOffset() {
        int kind = this.kind;
        State state = this.state;
        switch (kind) {
            case 0:
                return ((b1.c_2) state.getValue()).a;
            case 3:
                return ((b1.c_2) state.getValue()).a;
            default:
                u.p_2 spec = f0.r_2.a;
                return ((b1.c_2) state.getValue()).a;
        }
    }

    /**
     * Kind 1 tests the stored offset's long with e0.l1_2.D0. Other kinds return true when
     * value.d.a() is true or value.g holds true. Failing both, they return true only when value.f
     * is non-null and its c() is true, so a null f gives false.
     */
    public final Boolean isAvailable() {
        int kind = this.kind;
        State state = this.state;
        switch (kind) {
            case 1:
                return Boolean.valueOf(e0.l1_2.D0(((b1.c_2) state.getValue()).a));
            default:
                w.e2_2 value = (w.e2_2) state.getValue();
                boolean available;
                if (!value.d.a() && !((Boolean) value.g.getValue()).booleanValue()) {
                    j2_2 handle = value.f;
                    available = handle != null && handle.c();
                } else {
                    available = true;
                }
                return Boolean.valueOf(available);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new b1.c_2(currentOffset());
            case 1:
                return isAvailable();
            case 2:
                return isAvailable();
            case 3:
                return new b1.c_2(currentOffset());
            default:
                return new b1.c_2(currentOffset());
        }
    }
}
