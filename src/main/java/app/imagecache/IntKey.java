/*
 * Carries a single int value as a ComposableLambdas subtype.
 */
package app.imagecache;

import app.metadata.ComposableLambdas;

public final class IntKey extends ComposableLambdas {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }
}
