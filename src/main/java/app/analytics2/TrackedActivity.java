package app.analytics2;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ScreenTracker;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Base activity that reports a screen view, with its label and unit, on every resume.
 */
public abstract class TrackedActivity extends AppCompatActivity {
    public final Lazy viewModel;

    public TrackedActivity() {
        // Lazy, so the tracker is only resolved on first resume, not while the activity is being
        // constructed.
        this.viewModel = KoinJavaComponent.inject(ScreenTracker.class);
    }

    public abstract String getLabel();

    public abstract String getUnit();

    @Override
    public void onResume() {
        super.onResume();
        ((ScreenTracker)this.viewModel.getValue()).trackScreen(this.getLabel(), this.getUnit());
    }
}
