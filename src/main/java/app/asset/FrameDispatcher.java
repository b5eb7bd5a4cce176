/*
 * Schedules a Runnable for a coming display frame on the calling thread's Choreographer, so that
 * thread must have a Looper.
 */
package app.asset;

import android.view.Choreographer;

import textinput.FrameCallbackRunner;

public abstract class FrameDispatcher {
    public static void postFrameCallback2(Runnable callback) {
        Choreographer choreographer = Choreographer.getInstance();
        FrameCallbackRunner frameCallback = new FrameCallbackRunner(callback, 1);
        choreographer.postFrameCallback(frameCallback);
    }
}
