/*
 * A CoroutineScopeProvider subclass that carries the date something was accomplished, with
 * value-based equality, hashing and toString. All three accept a null date.
 */
package app.measurement2;

import app.actions.Box;
import app.coroutines.CoroutineScopeProvider;
import app.kotlin.KotlinIntrinsics;

public final class Success extends CoroutineScopeProvider {
    public final String accomplishedDate;

    public Success(final String accomplishedDate) {
        this.accomplishedDate = accomplishedDate;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.accomplishedDate, (Object)((Success)obj).accomplishedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        final String accomplishedDate = this.accomplishedDate;
        if (accomplishedDate == null) {
            n = 0;
        }
        else {
            n = accomplishedDate.hashCode();
        }
        return n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Success(accomplishedDate=");
        return Box.appendClosing(sb, this.accomplishedDate, ")");
    }
}
