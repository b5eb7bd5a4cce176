package app.analytics2;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ScreenTracker;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Base activity that reports a screen view, with its screen name and class, on every resume.
 */
public abstract class TrackedActivity extends AppCompatActivity {
    public final Lazy screenTracker;

    public TrackedActivity() {
        // Lazy, so the tracker is only resolved on first resume, not while the activity is being
        // constructed.
        this.screenTracker = KoinJavaComponent.inject(ScreenTracker.class);
    }

    public abstract String getScreenName();

    public abstract String getScreenClass();

    @Override
    public void onResume() {
        super.onResume();
        ((ScreenTracker)this.screenTracker.getValue()).trackScreen(this.getScreenName(), this.getScreenClass());
    }
}
