/*
 * Composable lambda that wraps content y in a saveable-state provider for holder x. Id 0 is a
 * skippable body that derives new changed flags from the captured z; any other id forwards z with
 * bit 0 set. invoke only unboxes its arguments and calls a.
 */
package androidx.navigation.compose;

import composition.ComposeContext;
import composition.ComposeContextImpl;

import core.UnitValue;

import functions.Fn2;

import jvm.LambdaBase;

import owners.OwnerProviders;

import saveable.SaveableHolder;

public final class k_2 extends LambdaBase implements Fn2 {
    public final int w;
    public final SaveableHolder x;
    public final Fn2 y;
    public final int z;

    public k_2(SaveableHolder holder, Fn2 content, int changed, int id) {
        super(2);
        w = id;
        x = holder;
        y = content;
        z = changed;
    }

    public final void a(ComposeContext composer, int changed) {
        int id = this.w;
        Fn2 content = this.y;
        SaveableHolder holder = this.x;
        int outerChanged = this.z;
        switch (id) {
            case 0:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipGroup();
                        return;
                    }
                }
                // The flags passed on are z shifted right three places, kept to bits 4 to 6, plus
                // 8. For example, z = 0x380 gives 0x70 | 8 = 0x78.
                OwnerProviders.provideSaveableState(holder, content, composer, outerChanged >> 3 & 0x70 | 8);
                return;
            default:
                // Unlike id 0, this path never skips; z = 0x10 is passed on as 0x11.
                OwnerProviders.provideSaveableState(holder, content, composer, outerChanged | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (w) {
            case 0:
                a((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
            default:
                a((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
