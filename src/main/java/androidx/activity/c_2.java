/*
 * Supplies a saved-state Bundle for one of three owners picked by a: 0 uses ComponentActivity.g, 1
 * uses p.k, and any other value uses d0_2.a.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.p;
import androidx.lifecycle.d0_2;

// Provides the saved state of the object b, chosen by a.
public final class c_2 implements saved.StateRegistry.StateProvider {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.a;
        Object object = this.b;
        switch (i) {
            default: {
                object = (d0_2)object;
                return d0_2.a((d0_2)object);
            }
            case 1: {
                object = (p)object;
                return p.k((p)object);
            }
            // Case 0 has no body and falls out of the switch to the ComponentActivity path below,
            // so b must then be a ComponentActivity.
            case 0: 
        }
        object = (ComponentActivity)object;
        return ComponentActivity.g((ComponentActivity)object);
    }
}
