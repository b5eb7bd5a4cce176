/*
 * Keeps a Set backed by a WeakHashMap, so its elements are held weakly and drop out once nothing
 * else references them strongly.
 */
package app.preview;

import app.preview.q_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import uc.a0_2;

public final class WeakSetHolder implements q_2 {
    public final Set set;

    public WeakSetHolder() {
        Set set = Collections.newSetFromMap(new WeakHashMap<>());
        a0_2.y(set, "newSetFromMap(WeakHashMap())");
        this.set = set;
    }
}
