/*
 * Relays video events from a Facebook MediaView to the mediation native-ad callback held by the
 * owning CalculatedValuesRepo. Only playback completion is forwarded. Volume, pause, play and all
 * fullscreen events are deliberately ignored.
 */
package app.ads2;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class FacebookNativeVideoListener implements MediaViewListener {
    public final CalculatedValuesRepo owner;

    public FacebookNativeVideoListener(CalculatedValuesRepo nativeAd) {
        owner = nativeAd;
    }

    @Override
    public final void onVolumeChange(MediaView view, float volume) {
    }

    @Override
    public final void onPause(MediaView view) {
    }

    @Override
    public final void onPlay(MediaView view) {
    }

    @Override
    public final void onComplete(MediaView view) {
        // The callback is read when the event fires, not when the listener is built, so a callback
        // assigned later is still used. If it is null, nothing is reported.
        MediationNativeAdCallback callback = owner.callback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView view) {
    }

    @Override
    public final void onExitFullscreen(MediaView view) {
    }

    @Override
    public final void onFullscreenBackground(MediaView view) {
    }

    @Override
    public final void onFullscreenForeground(MediaView view) {
    }
}
