/*
 * Draws from a HomeFragment and its host views. Variant 0 reads two feature flags and calls
 * ComposeReflectionUtils.showHomeScreen with callbacks bound to the fragment, the ComposeView and
 * the ConstraintLayout. The other variant builds a new variant-0 instance over the same three
 * objects and hands it, through th.a0_2.N, to ThemeKt.AppTheme.
 */
package app.summary;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.measurements.HomeFragment;

import app.analytics.ScreenTracker;
import app.background.RemoteConfigHelper;
import app.common.IndexedLambda;
import app.preview.PreviewActionReference;
import app.ui.layout.ComposeReflectionUtils;
import app.ui.theme.ThemeKt;

// Variant 0 draws the home screen, any other variant wraps variant 0 in the app theme.
public final class HomeScreenContent extends mh.l_2 implements lh.n_2 {
    /**
     * Read only in content and invoke; the wrapping branch always creates its inner instance with
     * variant 0, so the nesting stops after one level.
     */
    public final int variant;
    public final HomeFragment fragment;
    public final ComposeView composeView;
    public final ConstraintLayout layout;

    public HomeScreenContent(HomeFragment fragment, ComposeView composeView, ConstraintLayout layout, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
        this.composeView = composeView;
        this.layout = layout;
    }

    public final void content(l0.k_2 composer, int changed) {
        HomeFragment fragment = this.fragment;
        ConstraintLayout layout = this.layout;
        ComposeView composeView = this.composeView;
        switch (variant) {
            case 0:
                {
                    if ((changed & 0xb) == 2) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    PreviewActionReference previewActionReference = new PreviewActionReference(fragment, 6);
                    ScreenTracker tracker = fragment.getTracker();
                    Context context = composeView.getContext();
                    uc.a0_2.y(context, "context");
                    // True only when both the stored preference and the remote config flag
                    // show_best_practices are true. The preference defaults to true when absent,
                    // and a false preference skips the remote lookup.
                    boolean showBestPractices;
                    // Mode 0 is Context.MODE_PRIVATE, and the file name comes from
                    // R.string.preferences_filename.
                    if (context.getSharedPreferences(context.getString(R.string.preferences_filename), 0)
                            .getBoolean("com.talsaria.solbero.show_best_practices", true)) {
                        if (RemoteConfigHelper.getBoolean("show_best_practices")) {
                            showBestPractices = true;
                        } else {
                            showBestPractices = false;
                        }
                    } else {
                        showBestPractices = false;
                    }
                    // Unlike best practices, the summary flag depends on remote config alone, and
                    // both flags are read again every time this branch runs.
                    boolean showSummary = RemoteConfigHelper.getBoolean("show_summary");
                    // The three ComposeViewLambda instances differ only by index 0, 1 and 2 over
                    // the same view. The IndexedLambda with 18 captures the fragment and
                    // ComposeView, and the one with 19 captures the fragment and ConstraintLayout.
                    ComposeReflectionUtils.showHomeScreen(previewActionReference, new ComposeViewLambda(composeView, 0),
                            new ComposeViewLambda(composeView, 1), new ComposeViewLambda(composeView, 2), tracker,
                            showSummary, showBestPractices, new IndexedLambda(18, fragment, composeView),
                            new IndexedLambda(19, fragment, layout), null, null, composer, 32768, 0, 1536);
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The inner instance is created anew on each run of this branch and passed with
                // the int -979347664 to th.a0_2.N.
                ThemeKt.AppTheme(false, th.a0_2.N(composer, -979347664, new HomeScreenContent(fragment, composeView, layout, 0)),
                        composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (variant) {
            case 0:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
