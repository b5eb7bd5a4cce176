/*
 * Returns Size.UNDEFINED at once, without using the continuation. Every instance holds that same
 * size, so any two instances compare equal and share its hash code.
 */
package app.size;

import app.imageloader.LoadContinuation;

import uc.KotlinIntrinsics;

/**
 * A [SizeResolver] that always returns [Size.UNDEFINED].
 */
public final class UndefinedSizeResolver implements SizeResolver {

    public final Size size = Size.UNDEFINED;

    @Override
    public final Object resolveSize(LoadContinuation loadcontinuation) {
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UndefinedSizeResolver && KotlinIntrinsics.areEqual(size, ((UndefinedSizeResolver) obj).size);
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }
}
