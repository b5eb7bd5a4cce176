/*
 * Callbacks for absolute moves, delta seeks and start, stop, pause and resume events.
 */
package app.ui.layout;

public interface ScrollCallbacks {
    void onScrollTo(long newPosition);

    void onSeek(long deltaTime);

    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
