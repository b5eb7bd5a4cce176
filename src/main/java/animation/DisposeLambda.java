/*
 * Effect body that SaveableStateHolder.renderContent registers for each key. When the effect
 * starts it removes the key from the holder's activeKeys and returns a disposable result built
 * from the holder and the key.
 */
package animation;

import java.util.Collection;

import l0.DisposableEffectScope;
import lh.Function1;
import mh.FunctionBase;
import u.DisposableEffectResult;
import uc.KotlinIntrinsics;

public final class DisposeLambda extends FunctionBase implements Function1 {
    public final SaveableStateHolder holder;
    public final Object key;

    public DisposeLambda(SaveableStateHolder holder, Object key) {
        super(1);
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1) {
        KotlinIntrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
        SaveableStateHolder holder = this.holder;
        Collection activeKeys = holder.activeKeys;
        Object key = this.key;
        activeKeys.remove(key);
        return new DisposableEffectResult(4, holder, key);
    }
}
