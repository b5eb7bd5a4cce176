/*
 * Measures its single child with the incoming constraints unchanged, then reports a layout at
 * least as wide and tall as minSize converted to pixels, placing the child through a0.b_2.
 * Intrinsic measurements go through g1.h1_2 helpers, and equality and hashing depend only on
 * minSize.
 */
package app.flow.transform;

/**
 * Layout modifier that measures its child and makes the layout at least {@code minSize} large.
 */
public final class MinSizeModifier implements p1.y_2 {
    public final long minSize;

    public MinSizeModifier(long minSize) {
        this.minSize = minSize;
    }

    @Override
    public final x0.o_2 I(x0.o_2 other) {
        return v.n1_2.c(this, other);
    }

    @Override
    public final boolean K(lh.k_2 predicate) {
        return v.n1_2.a(this, predicate);
    }

    @Override
    public final int a(p1.l0_2 scope, p1.q_2 measurable, int size) {
        return g1.h1_2.b(this, scope, measurable, size);
    }

    @Override
    public final int c(p1.l0_2 scope, p1.q_2 measurable, int size) {
        return g1.h1_2.g(this, scope, measurable, size);
    }

    @Override
    public final int e(p1.l0_2 scope, p1.q_2 measurable, int size) {
        return g1.h1_2.d(this, scope, measurable, size);
    }

    @Override
    public final boolean equals(Object that) {
        MinSizeModifier other = null;
        if (that instanceof MinSizeModifier) {
            other = (MinSizeModifier) that;
        }
        if (other == null) {
            return false;
        } else {
            return minSize == other.minSize;
        }
    }

    @Override
    public final int hashCode() {
        return (int) (minSize ^ minSize >>> 32);
    }

    @Override
    public final int i(p1.l0_2 scope, p1.q_2 measurable, int size) {
        return g1.h1_2.i(this, scope, measurable, size);
    }

    @Override
    public final p1.j0 j(p1.l0_2 measureScope, p1.h0 measurable, long constraints) {
        uc.a0_2.z(measureScope, "$this$measure");
        p1.y0_2 placeable = measurable.w(constraints);
        // Width uses n2.f_2.b(minSize) and height uses n2.f_2.a(minSize). Example: with a 48-pixel
        // minimum, a child 40 wide gives 48 and a child 60 wide gives 60. The child is not
        // re-measured, so it can be smaller than the reported box.
        int max = Math.max(placeable.w, measureScope.T(n2.f_2.b(minSize)));
        int max_2 = Math.max(placeable.x, measureScope.T(n2.f_2.a(minSize)));
        return measureScope.x(max, max_2, ah.u_2.w, new a0.b_2(max, max_2, placeable));
    }

    @Override
    public final Object w(Object initial, lh.n_2 operation) {
        // Folding applies operation exactly once, to initial and this.
        return operation.invoke(initial, this);
    }
}
