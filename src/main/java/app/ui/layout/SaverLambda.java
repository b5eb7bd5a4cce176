/*
 * Two-argument lambda with two shared instances. switchId 0 is a composable body that emits
 * nothing and only skips when allowed. Any other id turns a ScrollerState into the value
 * bk.a0_2.O0 builds from its offset and a flag that is true when its orientation is Vertical.
 */
package app.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaverLambda extends Lambda implements Function2 {
    public static final SaverLambda composableInstance = new SaverLambda(0);
    public static final SaverLambda saverInstance = new SaverLambda(1);
    public final int switchId;

    /**
     * The parameter is stored as switchId: 0 picks the composable body, and any other value picks
     * the saver.
     */
    public SaverLambda(int ringBufferSize) {
        super(2);
        this.switchId = ringBufferSize;
    }

    @Override
    public final Object invoke(Object strokeInfo, Object transform) {
        switch (this.switchId) {
            case 0: {
                l0.k_2 focusRect = (l0.k_2) strokeInfo;
                // With flags & 0xb equal to 2 and x() true, P() is called; for example, flags 2
                // gives 2. On every path the result is Unit.
                if ((((Number) transform).intValue() & 0xb) == 2) {
                    l0.z_2 name7 = (l0.z_2) focusRect;
                    if (name7.x()) {
                        name7.P();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                u0.b_2 style5 = (u0.b_2) strokeInfo;
                ScrollerState isVertical2 = (ScrollerState) transform;
                Intrinsics.checkNotNullParameter(style5, "$this$listSaver");
                Intrinsics.checkNotNullParameter(isVertical2, "it");

                // Only the offset and the vertical flag go into the saved value, so any other
                // scroller state is not part of it.
                return bk.a0_2.O0(isVertical2.getOffset(), (w.a1_2) isVertical2.orientationState.getValue() == w.a1_2.Vertical);
            }
        }
    }
}
