/*
 * Exposes the show_bmi and show_body_fat switches from the app's private preferences file as state
 * holders with n0_2 wrappers. Each holder is seeded once in the constructor. Then a
 * PreferenceChangeListener built with this instance is registered on the same file.
 */
package app.summary2;

import android.app.Application;
import android.content.Context;

import app.analytics.PreferenceChangeListener;

import com.talsaria.solbero.R;

import app.flow2.f1_2;
import app.flow2.g1_2;
import app.flow2.n0_2;

public final class SharedPreferencesSummarySettings implements SummarySettingsRepository {
    public final Application application;

    public final f1_2 showBmiState;
    public final n0_2 showBmiFlow;

    public final f1_2 showBodyFatState;
    public final n0_2 showBodyFatFlow;

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. If the
     * listener were held only in a local variable, it could be garbage collected and would stop
     * hearing changes.
     */
    private final PreferenceChangeListener preferenceChangeListener;

    public SharedPreferencesSummarySettings(Application application) {
        this.application = application;

        // A missing key reads as true, so both switches start on until the key is written as
        // false.
        this.showBmiState = g1_2.a(application.getSharedPreferences(application.getString(R.string.preferences_filename),
                Context.MODE_PRIVATE).getBoolean("show_bmi", true));
        this.showBmiFlow = new n0_2(showBmiState);

        this.showBodyFatState = g1_2.a(application.getSharedPreferences(application.getString(R.string.preferences_filename),
                Context.MODE_PRIVATE).getBoolean("show_body_fat", true));
        this.showBodyFatFlow = new n0_2(showBodyFatState);
        this.preferenceChangeListener = new PreferenceChangeListener(this, 1);
        application.getSharedPreferences(application.getString(R.string.preferences_filename),
                Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }
}
