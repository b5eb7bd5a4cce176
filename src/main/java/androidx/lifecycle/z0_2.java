/*
 * StateProvider that returns the Bundle from calling a1_2.a on the captured owner b; the id a
 * picks a branch, but every branch makes the same call.
 */
package androidx.lifecycle;

import android.os.Bundle;

import saving.StateProvider;

public final class z0_2 implements StateProvider {
    public final int a;
    public final a1_2 b;

    public z0_2(a1_2 b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Bundle provideState() {
        int id = this.a;
        a1_2 owner = this.b;
        switch (id) {
            case 0:
                return a1_2.a(owner);
            default:
                return a1_2.a(owner);
        }
    }
}
