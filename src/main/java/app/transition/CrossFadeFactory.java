/*
 * Chooses a transition for each image result. Only a LocalDataSource whose sourceType is not 1
 * gets a CrossFadeTransition carrying this factory's duration and flag. Remote results, other
 * source types and sourceType 1 all get a NoTransition. equals and hashCode compare the duration
 * and the flag.
 */
package app.transition;

import app.result.DataSource2;
import app.result.LocalDataSource;

/**
 * A [TransitionFactory] that crossfades between drawables.
 *
 * @see [CrossFadeTransition]
 */
public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;
    /**
     * Always false, yet it is passed to each CrossFadeTransition this factory creates and takes
     * part in equals and hashCode.
     */
    public final boolean isCrossFade = false;

    public CrossFadeFactory(int i) {
        this.durationMillis = i;
        // Zero or negative durations are rejected, so no factory exists with a duration below 1.
        if (i <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override // app.transition.TransitionFactory
    public Transition createTransition(DrawableTarget target, DataSource2 result) {
        if (!(result instanceof LocalDataSource)) {
            return new NoTransition(target, result);
        }
        if (((LocalDataSource) result).sourceType == 1) {
            return new NoTransition(target, result);
        }
        return new CrossFadeTransition(target, result, this.durationMillis, this.isCrossFade);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrossFadeFactory)) {
            return false;
        }
        int i = ((CrossFadeFactory) other).durationMillis;
        CrossFadeFactory crossFadeFactory = (CrossFadeFactory) other;
        return this.durationMillis == i && this.isCrossFade == crossFadeFactory.isCrossFade;
    }

    @Override
    public int hashCode() {
        // Example: duration 300 gives 300 * 31 + 1237 = 10537, since 1237 is the standard Boolean
        // hash of false.
        return this.durationMillis * 31 + (this.isCrossFade ? 1231 : 1237);
    }
}
