/*
 * Looks up the key registered for index n and hands the result's value to that key's callback.
 * When no entry or callback exists, it drops the key from h and parks the value in g. An index
 * with no key does nothing.
 */
package androidx.activity;

// Delivers a result to its registered callback, or keeps it as pending.
public final class e
implements Runnable {
    public final ComponentActivity$b p;
    public final int n;
    public final contract.ResultContract.SyncResult o;

    public e(ComponentActivity$b registry, int index, contract.ResultContract.SyncResult result) {
        this.p = registry;
        this.n = index;
        this.o = result;
    }

    @Override
    public final void run() {
        androidx.activity.result.e registry = this.p;
        int index = this.n;
        Object value = this.o.value;
        String key = (String)registry.b.get(index);
        if (key != null) {
            androidx.activity.result.e.a_2 entry = (androidx.activity.result.e.a_2)registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.a_2 callback = entry.a;
                if (callback != null) {
                    // The value reaches the callback only while the key is still in e; removing it
                    // drops any second delivery for the same key.
                    if (registry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
