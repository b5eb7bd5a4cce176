/*
 * Wraps the shared AlwaysFalseLambda as a FunctionProvider, with equality and hashing based on the
 * wrapped function instead of object identity.
 */
package app.ui;

import lh.ClickAction;

import mh.FunctionProvider;

import uc.KotlinIntrinsics;

import zg.FunctionMarker;

public final class AlwaysFalseProvider implements FunctionProvider {
    public final ClickAction provider;

    public AlwaysFalseProvider() {
        AlwaysFalseLambda provider = AlwaysFalseLambda.INSTANCE;
        this.provider = provider;
    }

    @Override
    public final FunctionMarker getFunction() {
        return this.provider;
    }

    /**
     * The other object must be an AlwaysFalseProvider whose getFunction result equals this one's;
     * every instance holds the same INSTANCE, so any two of them compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AlwaysFalseProvider)) {
            return false;
        }
        if (!(obj instanceof FunctionProvider)) {
            return false;
        }
        boolean z = false;
        FunctionProvider provider = (FunctionProvider) obj;
        FunctionMarker function = provider.getFunction();
        if (!KotlinIntrinsics.areEqual(this.provider, function)) {
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same wrapped function that equals compares, so equal providers share a hash
        // code.
        return this.provider.hashCode();
    }
}
