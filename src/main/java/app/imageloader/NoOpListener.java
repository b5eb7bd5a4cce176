/*
 * Implements Listener with no members of its own and serves as the Listener.NONE value.
 */
package app.imageloader;

public final class NoOpListener implements Listener { }
