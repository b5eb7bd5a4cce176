/*
 * Contract for producing a size; resolveSize takes a continuation and returns an Object.
 */
package app.size;

import app.imageloader.LoadContinuation;

/**
 * Resolves a [Size].
 */
public interface SizeResolver {

    public abstract Object resolveSize(LoadContinuation loadcontinuation);
}
