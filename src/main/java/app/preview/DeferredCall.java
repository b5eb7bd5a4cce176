/*
 * No-argument lambda whose stored fields mean different things for each kind. Kind 0 gets
 * arguments from l1_2.v0 using the stored Class and index, then invokes the named method through
 * l1_2.z0 with the composer. If that throws, the cause is unwrapped through reflection wrappers,
 * stored on the adapter's D holder and the original throwable is rethrown. Other kinds pass the
 * fields to f on a chain reached from first and return ah.r_2.q2 of the resulting Iterable.
 */
package app.preview;

import androidx.appcompat.widget.b0_2;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.ui.layout.l1_2;

import java.io.Serializable;
import java.util.Arrays;

import nj.x_2;

import vi.y0_2;

public final class DeferredCall extends mh.l_2 implements lh.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 casts this to Class and the other kinds cast it to nj.b_2, so its type must match the
     * kind given.
     */
    public final Serializable fourth;
    public final int index;
    public final Object fifth;

    public DeferredCall(Object first, Object second, Object third, Serializable fourth, int index, Object fifth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                try {
                    // Arrays.copyOf keeps every argument that
                    // v0 returns.
                    Object[] args = l1_2.v0((Class) fourth, index);
                    l1_2.z0((String) first, (String) second, (l0.k_2) third, Arrays.copyOf(args, args.length));
                } catch (Throwable e) {
                    // unwrap reflection wrappers and record the underlying cause on the adapter
                    Throwable root;
                    Throwable cause;
                    // The loop stops at the first throwable that is not a
                    // ReflectiveOperationException or has no cause. For example, an
                    // InvocationTargetException wrapping an IllegalArgumentException ends at the
                    // IllegalArgumentException, and a wrapper without a cause stays as it is.
                    for (root = e; root instanceof ReflectiveOperationException; root = cause) {
                        cause = root.getCause();
                        if (cause == null) {
                            break;
                        }
                    }
                    b0_2 holder = ((ComposeViewAdapter) fifth).D;
                    holder.getClass();
                    synchronized (holder.y) {
                        holder.x = root;
                    }
                    // The original throwable is rethrown, not the unwrapped root, so callers still
                    // see the reflection wrapper while the adapter holds the cause.
                    throw e;
                }
                return zg.p_2.a;
            // Here first must be an x_2, and f receives second through fifth and index as nj.b0_2,
            // bj.c_2, nj.b_2, int and y0_2.
            default:
                return ah.r_2.q2((Iterable) ((nj.m_2) ((x_2) first).a.b).e
                        .f((nj.b0_2) second, (bj.c_2) third, (nj.b_2) fourth, index, (y0_2) fifth));
        }
    }
}
