/*
 * A CoroutineScopeProvider subclass that carries one projection date string and compares by its
 * value.
 */
package app.measurement2;

import app.actions.Box;
import app.coroutines.CoroutineScopeProvider;
import app.kotlin.KotlinIntrinsics;

public final class Projected extends CoroutineScopeProvider {
    public final String projectionDate;

    public Projected(String string) {
        this.projectionDate = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof Projected))
            return false;
        if (!KotlinIntrinsics.areEqual(this.projectionDate, (Object)((Projected)object).projectionDate))
            return false;
        return true;

    }

    /**
     * This calls projectionDate.hashCode() directly, so it needs a non-null date. equals, by
     * contrast, compares with the null-tolerant areEqual.
     */
    @Override
    public final int hashCode() {
        return this.projectionDate.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Projected(projectionDate=");
        return Box.appendClosing(sb, this.projectionDate, ")");
    }
}
