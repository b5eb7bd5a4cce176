/*
 * Holds a slot number and a Semaphore created with the given capacity; equals and hashCode look at
 * neither.
 */
package app.imagecache;

import app.sync.Semaphore;
import app.sync.SemaphoreDefaults;

public final class CacheKey {
    public final Semaphore buffer;
    public final int slot;

    public CacheKey(int capacity, int slot) {
        this.slot = slot;
        int i = SemaphoreDefaults.value;
        this.buffer = new Semaphore(capacity, 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Every CacheKey equals every other CacheKey, and all of them share one hash code, so as
        // map keys they occupy a single entry.
        return other instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
