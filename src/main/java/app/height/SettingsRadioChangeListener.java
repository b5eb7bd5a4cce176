/*
 * Turns radio group choices into stored settings, chosen by type. Type 0 saves the unit system,
 * type 1 writes the body fat method for the signed-in user, and type 2 sets the gender. Any other
 * type treats the target as a TrendFragment and redraws its chart for a time range. In every
 * branch, a checkedId that matches no known button changes nothing.
 */
package app.height;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.lorritra.Gender;
import app.syvivel.GenderSettings;
import app.chartdata.TimeRange;
import app.database.DatabasePaths;
import app.summary.TrendFragment;

public final class SettingsRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    /**
     * target is an Object because it is a SettingsActivity for types 0 to 2 and a TrendFragment
     * for any other type. Pairing a type with the wrong target fails with ClassCastException.
     */
    public final Object target;

    public SettingsRadioChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // Imperial is tested first, and a checkedId that matches neither the imperial
                    // nor the metric button is ignored.
                    if (checkedId != R.id.radioButtonImperial) {
                        if (checkedId == R.id.radioButtonMetric) {
                            // Metric is saved in the default shared preferences under
                            // "units_list". commit completes the write before onUnitsChanged is
                            // called on the next line.
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("units_list", "Metric");
                            editor.commit();
                            activity.onUnitsChanged();
                        }
                    } else {
                        // Imperial follows the same steps as metric, with the value "Imperial".
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                        editor.putString("units_list", "Imperial");
                        editor.commit();
                        activity.onUnitsChanged();
                    }
                    return;
                }
            case 1:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // Stores the chosen body fat method under users/<uid>/BodyFatCalcMethod.
                    switch (checkedId) {
                        // radioCaliper is stored as "JACKSON". The radioManual and radioNavy cases
                        // below repeat the same path building and store "MANUAL" and "NAVY".
                        case R.id.radioCaliper:
                            {
                                activity.getVM();
                                // With no user in FirebaseAuth.getInstance().f, ref stays null and
                                // nothing is written for this choice.
                                FirebaseUser user = FirebaseAuth.getInstance().f;
                                ad.g_2 ref;
                                if (user != null) {
                                    ad.i_2 database = ad.i_2.a();
                                    // The database's c field is created from its b and a fields
                                    // only while it is still null, and that check runs under the
                                    // database lock, so callers racing through here create it only
                                    // once.
                                    synchronized (database) {
                                        if (database.c == null) {
                                            database.c = fd.t_2.a(database.b, database.a);
                                        }
                                    }
                                    // The path is built as the users root, then the user id, then
                                    // BodyFatCalcMethod, giving users/<uid>/BodyFatCalcMethod.
                                    // Each child name is first passed to id.n_2.b when its parent
                                    // path is empty, and to id.n_2.a otherwise.
                                    fd.h_2 usersPath = DatabasePaths.rootPath("users", "users");
                                    fd.r_2 repo = database.c;
                                    String uid = ((zzx) user).x.w;
                                    // A null uid throws NullPointerException with this message
                                    // before any child path is built.
                                    if (uid == null) {
                                        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                                    }
                                    if (usersPath.isEmpty()) {
                                        id.n_2.b(uid);
                                    } else {
                                        id.n_2.a(uid);
                                    }
                                    fd.h_2 userPath = DatabasePaths.childPath(uid, usersPath);
                                    if (userPath.isEmpty()) {
                                        id.n_2.b("BodyFatCalcMethod");
                                    } else {
                                        id.n_2.a("BodyFatCalcMethod");
                                    }
                                    fd.h_2 methodPath = DatabasePaths.childPath("BodyFatCalcMethod", userPath);
                                    // ref combines the database's c field with the full path. q
                                    // then receives the method string and null.
                                    ref = new ad.g_2(repo, methodPath);
                                } else {
                                    ref = null;
                                }
                                if (ref != null) {
                                    ref.q("JACKSON", null);
                                }
                                break;
                            }
                        // Manual entry is stored as "MANUAL"; every other step matches the caliper
                        // case.
                        case R.id.radioManual:
                            {
                                activity.getVM();
                                FirebaseUser user = FirebaseAuth.getInstance().f;
                                ad.g_2 ref;
                                if (user != null) {
                                    // The lazy creation of c and the users/<uid>/BodyFatCalcMethod
                                    // path follow the same rules as in the caliper case.
                                    ad.i_2 database = ad.i_2.a();
                                    synchronized (database) {
                                        if (database.c == null) {
                                            database.c = fd.t_2.a(database.b, database.a);
                                        }
                                    }
                                    fd.h_2 usersPath = DatabasePaths.rootPath("users", "users");
                                    fd.r_2 repo = database.c;
                                    String uid = ((zzx) user).x.w;
                                    if (uid == null) {
                                        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                                    }
                                    if (usersPath.isEmpty()) {
                                        id.n_2.b(uid);
                                    } else {
                                        id.n_2.a(uid);
                                    }
                                    fd.h_2 userPath = DatabasePaths.childPath(uid, usersPath);
                                    if (userPath.isEmpty()) {
                                        id.n_2.b("BodyFatCalcMethod");
                                    } else {
                                        id.n_2.a("BodyFatCalcMethod");
                                    }
                                    fd.h_2 methodPath = DatabasePaths.childPath("BodyFatCalcMethod", userPath);
                                    ref = new ad.g_2(repo, methodPath);
                                } else {
                                    ref = null;
                                }
                                if (ref != null) {
                                    ref.q("MANUAL", null);
                                }
                                break;
                            }
                        // Navy is stored as "NAVY". SettingsStateHandler writes the same string
                        // when no known method is stored.
                        case R.id.radioNavy:
                            {
                                activity.getVM();
                                FirebaseUser user = FirebaseAuth.getInstance().f;
                                ad.g_2 ref;
                                if (user != null) {
                                    // As in the other two cases, c is created only while null
                                    // under the lock, and a null uid throws before the path is
                                    // built.
                                    ad.i_2 database = ad.i_2.a();
                                    synchronized (database) {
                                        if (database.c == null) {
                                            database.c = fd.t_2.a(database.b, database.a);
                                        }
                                    }
                                    fd.h_2 usersPath = DatabasePaths.rootPath("users", "users");
                                    fd.r_2 repo = database.c;
                                    String uid = ((zzx) user).x.w;
                                    if (uid == null) {
                                        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                                    }
                                    if (usersPath.isEmpty()) {
                                        id.n_2.b(uid);
                                    } else {
                                        id.n_2.a(uid);
                                    }
                                    fd.h_2 userPath = DatabasePaths.childPath(uid, usersPath);
                                    if (userPath.isEmpty()) {
                                        id.n_2.b("BodyFatCalcMethod");
                                    } else {
                                        id.n_2.a("BodyFatCalcMethod");
                                    }
                                    fd.h_2 methodPath = DatabasePaths.childPath("BodyFatCalcMethod", userPath);
                                    ref = new ad.g_2(repo, methodPath);
                                } else {
                                    ref = null;
                                }
                                if (ref != null) {
                                    ref.q("NAVY", null);
                                }
                                break;
                            }
                        // Any other id writes nothing, even when a user is signed in.
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // Female is tested first. An id that matches neither gender button leaves the
                    // gender setting unchanged.
                    if (checkedId != R.id.radioButtonFemale) {
                        if (checkedId == R.id.radioButtonMale) {
                            ((GenderSettings) activity.genderSettings.getValue()).setGender(Gender.MALE);
                        }
                    } else {
                        ((GenderSettings) activity.genderSettings.getValue()).setGender(Gender.FEMALE);
                    }
                    return;
                }
            default:
                {
                    // For any type above 2, the target must be a TrendFragment. Its chart is
                    // redrawn with TimeRange ALL, MONTH or WEEK, depending on which button was
                    // checked.
                    TrendFragment fragment = (TrendFragment) target;
                    switch (checkedId) {
                        case R.id.buttonAll:
                            fragment.updateChart(fragment.chart, TimeRange.ALL);
                            break;
                        case R.id.buttonMonth:
                            fragment.updateChart(fragment.chart, TimeRange.MONTH);
                            break;
                        case R.id.buttonWeek:
                            fragment.updateChart(fragment.chart, TimeRange.WEEK);
                            break;
                        // Any other id keeps the current chart.
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
