package app.analytics2;

import app.analytics.ScreenTracker;
import app.analytics.ServiceResolver;

import app.flow.LazyKt;

import compat.CompatActivity;

import lang.Lazy;

/**
 * Base activity that reports a screen view, with its label and unit, on every resume.
 */
public abstract class TrackedActivity extends CompatActivity {
    public final Lazy viewModel;

    public TrackedActivity() {
        // Lazy, so the tracker is only resolved on first resume, not while the activity is being
        // constructed.
        this.viewModel = LazyKt.lazy(1, new ServiceResolver(this, 2));
    }

    public abstract String getLabel();

    public abstract String getUnit();

    @Override
    public void onResume() {
        super.onResume();
        ((ScreenTracker)this.viewModel.getValue()).trackScreen(this.getLabel(), this.getUnit());
    }
}
