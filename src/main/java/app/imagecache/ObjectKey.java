/*
 * Carries a single Comparable value as a ComposableLambdas subtype.
 */
package app.imagecache;

import app.metadata.ComposableLambdas;

public final class ObjectKey extends ComposableLambdas {
    public final Comparable value;

    public ObjectKey(Comparable value) {
        this.value = value;
    }
}
