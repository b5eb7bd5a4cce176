/*
 * One-argument lambda with two bodies chosen by kind. Kind 0 is the canBeSaved check given to a
 * holder's registry: it defers to the parent registry, and accepts any non-null value when there
 * is no parent. Any other kind rebuilds a SaveableStateHolder from a saved map under the same
 * parent registry.
 */
package animation;

import java.util.Map;

import lh.Function1;
import mh.FunctionBase;
import u0.SaveableStateRegistry;
import uc.KotlinIntrinsics;

public final class RestoreLambda extends FunctionBase implements Function1 {
    // Selects which body invoke runs
    public final int kind;
    public final SaveableStateRegistry parentRegistry;

    public RestoreLambda(SaveableStateRegistry parentRegistry, int kind) {
        super(1);
        this.kind = kind;
        this.parentRegistry = parentRegistry;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        SaveableStateRegistry parentRegistry = this.parentRegistry;
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(p1, "it");
                return parentRegistry != null ? parentRegistry.canBeSaved(p1) : true;
            default:
                Map restored = (Map) p1;
                KotlinIntrinsics.checkNotNullParameter(restored, "restored");
                return new SaveableStateHolder(parentRegistry, restored);
        }
    }
}
