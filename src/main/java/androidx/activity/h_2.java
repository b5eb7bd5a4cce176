/*
 * Abstract base holding a boolean flag set at construction, a copy-on-write list of a_2 entries
 * and a Boolean consumer; subclasses define a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class h_2 {
    public CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();
    public boolean a;
    public functions.ValueConsumer<Boolean> c;

    public h_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void a();
}
