/*
 * Bundles many small, unrelated callbacks into one function object that picks its body from caseId
 * and casts the captured first and second values to whatever that body expects. invoke() is the
 * single entry point. It returns a Boolean from invokeAsBoolean for cases 0, 1 and 5, and computes
 * and returns a value inline for cases 2, 4, 6, 15 and 16. Every other id runs a side effect in
 * invokeAsUnit and then returns the shared unit value. The bodies cover text-selection geometry,
 * preference flags, analytics events, sharing cards, DataStore file paths and the final onboarding
 * step that seeds the user's measurements in the Firebase database.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;
import com.talsaria.solbero.ui.home.measurements.survey.SurveyFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.flow.transform.s3_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.analytics.ScreenTracker;
import app.analytics.StringLoader;
import app.bmi.SummaryViewModel;
import app.bodyfat.ui.BodyFatViewModel;
import app.lorritra.BodyFatMethod;
import app.lorritra.Gender;
import app.lorritra.MeasurementType;
import app.lorritra.wizard.OnboardingViewModel;
import app.lorritra.wizard.Step4State;
import app.syvivel.MeasurementRepository;
import app.calculated.CalculatedValueItem;
import app.common.AppConstants;
import app.binding.DetailBinding;
import app.binding.EditBinding;
import app.measurement2.FirebaseCalculatedValue;
import app.measurement2.TrackedMeasurement;
import app.onboarding.UnitSystem;
import app.reminders3.DailyReminder;
import app.reminders3.WeeklyReminder;
import app.summary2.SharedPreferencesSummarySettings;
import app.survey.LogEventLambda2;

/**
 * Holds no state beyond the case number and two captured values, so one instance always runs the
 * same body; a caller that pairs a caseId with values of the wrong runtime types fails with
 * ClassCastException only when invoke runs.
 */
public final class SwitchLambda extends mh.l_2 implements lh.a_2 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    /**
     * First captured value, cast per case; depending on caseId it is a state holder, fragment,
     * view model, Context or callback.
     */
    public final Object first;
    /**
     * Second captured value, also cast per case; in several cases it is the callback or analytics
     * instance that runs after the main work.
     */
    public final Object second;

    /**
     * Takes the arguments in the order caseId, first, second.
     */
    public SwitchLambda(int caseId, Object first, Object second) {
        super(0);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the same three values in reversed order (second, first, caseId) and produces an
     * identical instance; swapping the object arguments at a call site would hand each case the
     * wrong value to cast.
     */
    public SwitchLambda(Object second, Object first, int caseId) {
        super(0);
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }

    /**
     * Reached from invoke only for cases 0, 1 and 5, so the default branch is the body for case 5;
     * any other id passed in directly would also land there.
     */
    public final Boolean invokeAsBoolean() {
        switch (caseId) {
            case 0:
                // Short-circuits: when the state in first already holds true, the callback in
                // second is not invoked at all.
                return ((Boolean) ((l0.f1_2) first).getValue()).booleanValue()
                        || ((Boolean) ((lh.a_2) second).invoke()).booleanValue();
            case 1:
                {
                    ((a1.m_2) second).a(a1.g_2.A);
                    return ((Boolean) ((l0.f1_2) first).getValue()).booleanValue();
                }
            default:
                {
                    // Returns TRUE whatever happens; the extra call on second runs only when the
                    // function stored on the state answers true for the Closed value.
                    g0.l1_2 drawerState = (g0.l1_2) first;
                    if ((Boolean) drawerState.a.b.invoke(g0.m1_2.Closed)) {
                        wh.v1_2.H((bk.z_2) second, null, 0, new g0.e1_2(drawerState, null), 3);
                    }
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Runs the side-effect-only cases; invoke calls it from its default branch, so its own default
     * serves any id not listed here or in invoke, for example 29.
     */
    public final void invokeAsUnit() {
        switch (caseId) {
            case 3:
                {
                    // Writes the new value only when its selection (field b, compared through
                    // w1.b0_2.a) or its c field differs from the stored one; Objects.equals lets a
                    // null c compare equal to a null c, so an unchanged value triggers no state
                    // write.
                    c2.j0 newValue = (c2.j0) second;
                    long selection = newValue.b;
                    l0.f1_2 state = (l0.f1_2) first;
                    if (!w1.b0_2.a(selection, ((c2.j0) state.getValue()).b)
                            || !Objects.equals(newValue.c, ((c2.j0) state.getValue()).c)) {
                        state.setValue(newValue);
                    }
                    return;
                }
            case 7:
                {
                    // Nothing beyond the first call happens unless holder.a is set, and the
                    // composition call on holder.c runs only when both holder.c and its b field
                    // are non-null.
                    Object value = first;
                    a1.e_2.r(value);
                    g0.u1_2 holder = (g0.u1_2) second;
                    if (holder.a != null) {
                        ArrayList items = holder.b;
                        a1.e_2.r(value);
                        ah.q_2.F1(items, new s3_2(1));
                        l0.r1_2 scope = holder.c;
                        if (scope != null) {
                            l0.s1_2 scopeImpl = (l0.s1_2) scope;
                            l0.f0_2 composition = scopeImpl.b;
                            if (composition != null) {
                                composition.q(scopeImpl, null);
                            }
                        }
                    }
                    return;
                }
            case 8:
                a1.e_2.r(second);
                throw null;
            case 9:
                {
                    // Reads the count from values.w once before looping and passes each element,
                    // in index order, to the composition; a count of 0 does nothing.
                    m0.c_2 values = (m0.c_2) first;
                    l0.j0 composition = (l0.j0) second;
                    int size = values.w;
                    for (int index = 0; index < size; index++) {
                        Object item = values.get(index);
                        ((l0.f0_2) composition).w(item);
                    }
                    return;
                }
            case 10:
                {
                    // Passes the callback from second together with the e field read from first to
                    // he.e_2.f.
                    t.t_2 observed = ((v0.b0_2) first).e;
                    he.e_2.f((lh.a_2) second, observed);
                    return;
                }
            // Stores the result of second.u() into first's w field, overwriting whatever it held.
            case 11:
                ((mh.x_2) first).w = ((a1.r_2) second).u();
                return;
            case 12:
                {
                    // Clearing x before invoking node.x lets the check afterwards tell whether
                    // this run of the callback set x; without the reset, a value left from an
                    // earlier run would hide a callback that never set it.
                    z0.d_2 node = (z0.d_2) first;
                    r1.e_2 params = (r1.e_2) second;
                    z0.b_2 cacheScope = node.w;
                    cacheScope.w = params;
                    cacheScope.x = null;
                    node.x.invoke(cacheScope);
                    if (cacheScope.x == null) {
                        // Thrown when the callback returned without assigning cacheScope.x.
                        throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
                    }
                    return;
                }
            case 13:
                {
                    // Hands the canvas from second straight to node.C0 and returns nothing.
                    r1.d1_2 node = (r1.d1_2) first;
                    c1.o_2 canvas = (c1.o_2) second;
                    node.C0(canvas);
                    return;
                }
            case 14:
                {
                    l0.f1_2 state = (l0.f1_2) first;
                    // Steps the stored int forward and wraps it by the array's length: with 3
                    // entries a stored 2 becomes (2 + 1) % 3 = 0. An empty array makes the modulo
                    // throw ArithmeticException.
                    state.setValue((((Number) state.getValue()).intValue() + 1) % ((Object[]) second).length);
                    return;
                }
            case 17:
                {
                    // Calls f with the entry and false on the object returned by the navigator's
                    // b().
                    s4.q0_2 navigator = (androidx.navigation.compose.j_2) first;
                    s4.k_2 backStackEntry = (s4.k_2) second;
                    navigator.b().f(backStackEntry, false);
                    return;
                }
            case 18:
                {
                    s4.m_2 navigatorState = (s4.m_2) second;
                    // Calls navigatorState.b once for each entry in the collection held by f.w, in
                    // that collection's iteration order.
                    for (s4.k_2 entry : (Iterable<s4.k_2>) navigatorState.f.w.getValue()) {
                        navigatorState.b(entry);
                    }
                    return;
                }
            case 19:
                {
                    // Clears the show_bmi flag in the preferences file named by
                    // R.string.preferences_filename, opened in mode 0 (private). apply() updates
                    // the in-memory preferences before returning, so the callback in second, which
                    // runs afterwards, already sees false.
                    Context context = ((SharedPreferencesSummarySettings) ((SummaryViewModel) first).summarySettings).application;
                    SharedPreferences.Editor editor = context.getSharedPreferences(
                            context.getString(R.string.preferences_filename), 0).edit();
                    editor.putBoolean("show_bmi", false);
                    editor.apply();
                    ((lh.a_2) second).invoke();
                    return;
                }
            case 20:
                {
                    // Same sequence as case 19, but it clears show_body_fat and reads the Context
                    // from the body-fat view model's settings.
                    Context context = ((SharedPreferencesSummarySettings) ((BodyFatViewModel) first).summarySettings).application;
                    SharedPreferences.Editor editor = context.getSharedPreferences(
                            context.getString(R.string.preferences_filename), 0).edit();
                    editor.putBoolean("show_body_fat", false);
                    editor.apply();
                    ((lh.a_2) second).invoke();
                    return;
                }
            case 21:
                {
                    // Shares the panel card using the share_body text, then logs
                    // share_calc_value_clicked. A null item, or an item with a null name, is
                    // logged with an empty calc_value_name rather than failing.
                    CalculationDetailFragment fragment = (CalculationDetailFragment) first;
                    DetailBinding binding = fragment.binding;
                    CardView plotCard = (CardView) binding.panelView;
                    AppConstants.share(plotCard,
                            ((CardView) fragment.binding.panelView).getContext().getString(R.string.share_body));
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(
                            ((CardView) fragment.binding.panelView).getContext());
                    FirebaseCalculatedValue item = (FirebaseCalculatedValue) second;
                    Bundle bundle = new Bundle();
                    String name;
                    if (item == null || (name = item.name) == null) {
                        name = "";
                    }
                    bundle.putString("calc_value_name", name);
                    analytics.a(bundle, "share_calc_value_clicked");
                    return;
                }
            // Forwards only the item's name, not the item itself, to the callback held in first.
            case 22:
                {
                    ((lh.k_2) first).invoke(((CalculatedValueItem) second).name);
                    return;
                }
            case 23:
                {
                    // Mirrors case 21 for a measurement detail: it shares detailCard, then logs
                    // share_measurement_clicked with measurement_name, defaulting to an empty
                    // string for a null item or name.
                    MeasurementDetailFragment fragment = (MeasurementDetailFragment) first;
                    EditBinding binding = fragment.binding;
                    CardView plotCard = binding.detailCard;
                    AppConstants.share(plotCard,
                            fragment.binding.detailCard.getContext().getString(R.string.share_body));
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(fragment.binding.detailCard.getContext());
                    TrackedMeasurement item = (TrackedMeasurement) second;
                    Bundle bundle = new Bundle();
                    String name;
                    if (item == null || (name = item.name) == null) {
                        name = "";
                    }
                    bundle.putString("measurement_name", name);
                    analytics.a(bundle, "share_measurement_clicked");
                    return;
                }
            // Logs post_onboard_survey_dismissed through the tracker resolved from trackerLazy,
            // then calls n on what bc.a_2.D returns for the compose view; the event is logged
            // before that call.
            case 24:
                {
                    ((ScreenTracker) ((SurveyFragment) first).trackerLazy.getValue())
                            .logEvent("post_onboard_survey_dismissed", LogEventLambda2.INSTANCE);
                    ComposeView view = (ComposeView) second;
                    bc.a_2.D(view).n();
                    return;
                }
            // Passes the daily reminder in second, unchanged, to the callback in first.
            case 25:
                {
                    ((lh.k_2) first).invoke((DailyReminder) second);
                    return;
                }
            // Passes the weekly reminder in second, unchanged, to the callback in first.
            case 26:
                {
                    ((lh.k_2) first).invoke((WeeklyReminder) second);
                    return;
                }
            case 27:
                {
                    // Completes onboarding in five steps. It builds a measurement-type map from
                    // the user's selection plus the types the chosen body-fat method needs, and
                    // turns each entry into one or two Measurement records. It then marks the
                    // user's import flag, sends one multi-path update with every record, and saves
                    // each selectable type as its own measurement. Only then does it run the
                    // navigation callback and switch the state to Onboarded.
                    OnboardingViewModel viewModel = (OnboardingViewModel) first;
                    s4.c0_2 navController = (s4.c0_2) second;
                    // The navigation callback is created here but invoked only at the very end,
                    // after all database writes have been issued.
                    o2.f_2 onFinished = new o2.f_2(navController, 16);
                    Map selectedMeasurements = ((Step4State) viewModel.summaryMutableFlow.getValue()).measurementNameMap;
                    BodyFatMethod bodyFatMethod = viewModel.bodyFatMethod;
                    StringLoader resourceLoader = viewModel.resourceLoader;
                    Gender gender = viewModel.genderRepo.getGender();
                    boolean isMetric = viewModel.unitsRepo.isMetric();
                    // Method ordinal 0 adds neck, waist and hips; ordinal 1 adds caliper sites
                    // that depend on gender; both force body-fat percentage to FALSE. Ordinal 2
                    // forces body-fat percentage to TRUE, and any other ordinal throws.
                    int methodOrdinal = bodyFatMethod.ordinal();
                    MeasurementType bodyFatPercentage = MeasurementType.BODY_FAT_PERCENTAGE;
                    Map map;
                    if (methodOrdinal != 0) {
                        if (methodOrdinal != 1) {
                            if (methodOrdinal != 2) {
                                throw new androidx.datastore.preferences.protobuf.q1_2(0);
                            }
                            // Each branch starts from the map that h1 returns for the selection
                            // and then puts the required keys; put overwrites an existing value,
                            // so a type the user left unselected, such as NECK under ordinal 0,
                            // ends up TRUE.
                            map = ah.z_2.h1(selectedMeasurements);
                            map.put(bodyFatPercentage, Boolean.TRUE);
                        } else {
                            map = ah.z_2.h1(selectedMeasurements);
                            int genderOrdinal = gender.ordinal();
                            MeasurementType thigh = MeasurementType.CALIPER_THIGH;
                            MeasurementType abdomen = MeasurementType.CALIPER_ABDOMEN;
                            // Gender ordinal 0 adds chest, abdomen and thigh, and ordinal 1 adds
                            // triceps, abdomen and thigh. Any other ordinal adds no caliper sites,
                            // yet body-fat percentage is still set to FALSE afterwards.
                            if (genderOrdinal != 0) {
                                if (genderOrdinal == 1) {
                                    MeasurementType triceps = MeasurementType.CALIPER_TRICEPS;
                                    Boolean selected = Boolean.TRUE;
                                    map.put(triceps, selected);
                                    map.put(abdomen, selected);
                                    map.put(thigh, selected);
                                }
                            } else {
                                MeasurementType chest = MeasurementType.CALIPER_CHEST;
                                Boolean selected = Boolean.TRUE;
                                map.put(chest, selected);
                                map.put(abdomen, selected);
                                map.put(thigh, selected);
                            }
                            map.put(bodyFatPercentage, Boolean.FALSE);
                        }
                    } else {
                        map = ah.z_2.h1(selectedMeasurements);
                        MeasurementType neck = MeasurementType.NECK;
                        Boolean selected = Boolean.TRUE;
                        map.put(neck, selected);
                        map.put(MeasurementType.WAIST, selected);
                        map.put(MeasurementType.HIPS, selected);
                        map.put(bodyFatPercentage, Boolean.FALSE);
                    }
                    // Presized to the final map size because the loop adds exactly one measurement
                    // list per map entry.
                    int size = map.size();
                    ArrayList list = new ArrayList<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        MeasurementType key = (MeasurementType) entry.getKey();
                        String typeName = resourceLoader.getString(key.typeRes);
                        List measurements;
                        // Paired body parts get a left and a right measurement.
                        switch (((MeasurementType) entry.getKey()).ordinal()) {
                            // Type ordinals 5, 6, 8 and 9 each yield two records, named with the
                            // left and right labels, that share the same key, type name, units and
                            // index.
                            case 5:
                                {
                                    Measurement[] pair = new Measurement[2];
                                    String leftName = resourceLoader.getString(R.string.string_thighsLeft);
                                    String leftKey = ((MeasurementType) entry.getKey()).toString();
                                    String leftUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    // The index is 0 for a type mapped to TRUE and -1 for one
                                    // mapped to FALSE; for example, the forced FALSE body-fat
                                    // entry under methods 0 and 1 produces index -1.
                                    int leftIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[0] = new Measurement(leftName, leftIndex, leftKey, typeName, leftUnits, null, null,
                                            null, null, null, null, 2016, null);
                                    String rightName = resourceLoader.getString(R.string.string_thighsRight);
                                    String rightKey = ((MeasurementType) entry.getKey()).toString();
                                    String rightUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int rightIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[1] = new Measurement(rightName, rightIndex, rightKey, typeName, rightUnits, null,
                                            null, null, null, null, null, 2016, null);
                                    measurements = bk.a0_2.O0(pair);
                                    break;
                                }
                            case 6:
                                {
                                    Measurement[] pair = new Measurement[2];
                                    String leftName = resourceLoader.getString(R.string.string_calvesLeft);
                                    String leftKey = ((MeasurementType) entry.getKey()).toString();
                                    String leftUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int leftIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[0] = new Measurement(leftName, leftIndex, leftKey, typeName, leftUnits, null, null,
                                            null, null, null, null, 2016, null);
                                    String rightName = resourceLoader.getString(R.string.string_calvesRight);
                                    String rightKey = ((MeasurementType) entry.getKey()).toString();
                                    String rightUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int rightIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[1] = new Measurement(rightName, rightIndex, rightKey, typeName, rightUnits, null,
                                            null, null, null, null, null, 2016, null);
                                    measurements = bk.a0_2.O0(pair);
                                    break;
                                }
                            case 8:
                                {
                                    Measurement[] pair = new Measurement[2];
                                    String leftName = resourceLoader.getString(R.string.string_bicepsLeft);
                                    String leftKey = ((MeasurementType) entry.getKey()).toString();
                                    String leftUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int leftIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[0] = new Measurement(leftName, leftIndex, leftKey, typeName, leftUnits, null, null,
                                            null, null, null, null, 2016, null);
                                    String rightName = resourceLoader.getString(R.string.string_bicepsRight);
                                    String rightKey = ((MeasurementType) entry.getKey()).toString();
                                    String rightUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int rightIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[1] = new Measurement(rightName, rightIndex, rightKey, typeName, rightUnits, null,
                                            null, null, null, null, null, 2016, null);
                                    measurements = bk.a0_2.O0(pair);
                                    break;
                                }
                            case 9:
                                {
                                    Measurement[] pair = new Measurement[2];
                                    String leftName = resourceLoader.getString(R.string.string_forearmsLeft);
                                    String leftKey = ((MeasurementType) entry.getKey()).toString();
                                    String leftUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int leftIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[0] = new Measurement(leftName, leftIndex, leftKey, typeName, leftUnits, null, null,
                                            null, null, null, null, 2016, null);
                                    String rightName = resourceLoader.getString(R.string.string_forearmsRight);
                                    String rightKey = ((MeasurementType) entry.getKey()).toString();
                                    String rightUnits = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int rightIndex = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    pair[1] = new Measurement(rightName, rightIndex, rightKey, typeName, rightUnits, null,
                                            null, null, null, null, null, 2016, null);
                                    measurements = bk.a0_2.O0(pair);
                                    break;
                                }
                            default:
                                {
                                    // Every other type yields a single record whose name comes
                                    // from getTitle, instead of a left or right label.
                                    String title = ((MeasurementType) entry.getKey()).getTitle(resourceLoader);
                                    String measurementKey = ((MeasurementType) entry.getKey()).toString();
                                    String units = ((MeasurementType) entry.getKey()).getUnitLabel(resourceLoader, isMetric);
                                    int index = ((Boolean) entry.getValue()).booleanValue() ? 0 : -1;
                                    measurements = bk.a0_2.N0(new Measurement(title, index, measurementKey, typeName, units,
                                            null, null, null, null, null, null, 2016, null));
                                    break;
                                }
                        }
                        // Lists are added in the map's iteration order, so the order of the
                        // flattened records below follows the order of the map's entries.
                        list.add(measurements);
                    }
                    // currentUser and user both read the same f field of the FirebaseAuth
                    // instance; when it is null, userReference stays null and the
                    // IsFourthImportComplete write is skipped.
                    FirebaseUser currentUser = FirebaseAuth.getInstance().f;
                    FirebaseUser user = FirebaseAuth.getInstance().f;
                    ad.g_2 userReference;
                    if (user != null) {
                        ad.i_2 database = ad.i_2.a();
                        // The check and the assignment of database.c sit in one synchronized
                        // block, so concurrent callers create c at most once and all later callers
                        // reuse it.
                        synchronized (database) {
                            if (database.c == null) {
                                database.c = fd.t_2.a(database.b, database.a);
                            }
                        }
                        fd.h_2 usersPath = q8.o_2.k("users", "users");
                        fd.r_2 repo = database.c;
                        String uid = ((zzx) user).x.w;
                        // A user with a null uid throws here, before any path is built or anything
                        // is written.
                        if (uid == null) {
                            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                        }
                        if (usersPath.isEmpty()) {
                            id.n_2.b(uid);
                        } else {
                            id.n_2.a(uid);
                        }
                        // Builds the reference to the uid child of users from the database's c
                        // field and the combined path.
                        fd.h_2 userPath = q8.o_2.j(uid, usersPath);
                        userReference = new ad.g_2(repo, userPath);
                    } else {
                        userReference = null;
                    }
                    if (currentUser != null && userReference != null) {
                        // Writes TRUE only when both reads of the current user and the built
                        // reference are non-null.
                        userReference.m(((zzx) currentUser).x.w).m("IsFourthImportComplete").p(Boolean.TRUE);
                    }
                    ArrayList allMeasurements = ah.o_2.x1(list);
                    // Insertion order is kept, and each record contributes five keys built from
                    // "/", its name and a field suffix; two records with the same name would share
                    // keys, so the later record's values overwrite the earlier one's.
                    Map updates = new LinkedHashMap<>();
                    for (Measurement measurement : (ArrayList<Measurement>) allMeasurements) {
                        updates.put(a1.e_2.k("/", measurement.getName(), "/name"), measurement.getName());
                        updates.put(a1.e_2.k("/", measurement.getName(), "/index"), measurement.getIndex());
                        updates.put(a1.e_2.k("/", measurement.getName(), "/key"), measurement.getKey());
                        updates.put(a1.e_2.k("/", measurement.getName(), "/type"), measurement.getType());
                        updates.put(a1.e_2.k("/", measurement.getName(), "/units"), measurement.getUnits());
                    }
                    // The whole update is sent as one call, and it is skipped without any error
                    // when measurementsReference returns null.
                    ad.g_2 measurementsReference = MeasurementRepository.measurementsReference();
                    if (measurementsReference != null) {
                        measurementsReference.s(updates, null);
                    }
                    // Each selectable entry becomes its own record with the map key as its name,
                    // index 0, and the map value in the fifth argument, the same position that
                    // carries units in the records above.
                    for (Map.Entry entry : (Set<Map.Entry>) viewModel.selectableTypes.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        MeasurementRepository.saveMeasurement(new Measurement(key, 0, null, null, value, null, null,
                                null, null, null, null, 2030, null));
                    }
                    // Runs right after the writes are issued, without waiting for them to
                    // complete, and the onboarding state is set to Onboarded after the navigation
                    // callback has run.
                    onFinished.invoke();
                    viewModel.onboardingStateManager.setState(UnitSystem.Onboarded);
                    return;
                }
            // Runs the callback before logging onboarding_select_all_clicked, so the event is
            // logged only after the callback returns normally.
            case 28:
                {
                    ((lh.a_2) second).invoke();
                    ((FirebaseAnalytics) first).a(new Bundle(), "onboarding_select_all_clicked");
                    return;
                }
            // Serves every id not matched above, for example 29: it logs
            // onboarding_create_meas_button and then sets the state in first to TRUE.
            default:
                ((FirebaseAnalytics) second).a(new Bundle(), "onboarding_create_meas_button");
                ((l0.f1_2) first).setValue(Boolean.TRUE);
                return;
        }
    }

    /**
     * Entry point for every case, choosing between the Boolean helper, a value computed inline,
     * and the unit-returning side effects.
     */
    @Override
    public final Object invoke() {
        // Returned for every id handled by invokeAsUnit, since those bodies produce no value of
        // their own.
        zg.p_2 unit = zg.p_2.a;
        switch (caseId) {
            // Case 5 has no label of its own in invokeAsBoolean and runs that method's default
            // branch.
            case 0:
            case 1:
            case 5:
                return invokeAsBoolean();
            case 2:
                {
                    // Returns the captured bounds when present; otherwise it derives them from the
                    // coordinates of second, and returns null when those coordinates are null too.
                    b1.d_2 bounds = (b1.d_2) first;
                    if (bounds == null) {
                        p1.u_2 coordinates = ((b0.i_2) second).g();
                        if (coordinates != null) {
                            long size = bc.a_2.F0(coordinates.n());
                            bounds = k1.c_2.q(b1.c_2.b, size);
                        } else {
                            bounds = null;
                        }
                    }
                    return bounds;
                }
            case 4:
                {
                    // Computes a position for the selection handle. It falls back to b1.c_2.d when
                    // the text is empty, no handle is active, layout, text or coordinates are
                    // missing, no drag position is set, or the drag is too far from the line.
                    f0.a0_2 manager = (f0.a0_2) second;
                    long fieldSize = ((n2.i_2) ((l0.f1_2) first).getValue()).a;
                    long offset;
                    if (manager.j().a.w.length() == 0) {
                        offset = b1.c_2.d;
                    } else {
                        e0.q0_2 handle = (e0.q0_2) manager.o.getValue();
                        int handleIndex;
                        if (handle == null) {
                            handleIndex = -1;
                        } else {
                            // Maps the handle's ordinal through the switch table; a null handle
                            // gives -1, and that case returns the fallback position.
                            handleIndex = f0.d0_2.$SwitchMap$e0$q0_2[handle.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long rawOffset;
                            // The selection packs two ints into one long: handle indexes 1 and 2
                            // read the high 32 bits and index 3 reads the low 32 bits, and any
                            // other value throws. For b = 0x0000000500000009 the high half is 5
                            // and the low half is 9.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new androidx.datastore.preferences.protobuf.q1_2(0);
                                }
                                long selection = manager.j().b;
                                rawOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.j().b;
                                rawOffset = selection >> 32;
                            }
                            int transformedOffset = (int) rawOffset;
                            // The offset taken from the selection is converted through manager.b.c
                            // before it is clamped against the text.
                            int layoutOffset = manager.b.c(transformedOffset);
                            e0.i2_2 state = manager.d;
                            e0.j2_2 layoutResult;
                            w1.a0_2 layout;
                            if (state != null && (layoutResult = state.c()) != null && (layout = layoutResult.a) != null) {
                                e0.i2_2 textState = manager.d;
                                e0.o1_2 textDelegate;
                                w1.e_2 text;
                                if (textState != null && (textDelegate = textState.a) != null && (text = textDelegate.a) != null) {
                                    sh.d_2 range = ak.m_2.C0(text);
                                    // Clamp the offset into the valid range of the text.
                                    if ((Object) range instanceof sh.a_2) {
                                        Integer boxedOffset = layoutOffset;
                                        Comparable comparable = boxedOffset;
                                        Number number = boxedOffset;
                                        sh.a_2 floatRange = (sh.a_2) (Object) range;
                                        if (floatRange.a()) {
                                            throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                                                    + floatRange + ".");
                                        }
                                        float start = floatRange.a;
                                        if (sh.a_2.b(comparable, start) && !sh.a_2.b(start, comparable)) {
                                            Float coerced = start;
                                            comparable = coerced;
                                            number = coerced;
                                        } else {
                                            float end = floatRange.b;
                                            if (sh.a_2.b(end, comparable) && !sh.a_2.b(comparable, end)) {
                                                Float coerced = end;
                                                comparable = coerced;
                                                number = coerced;
                                            }
                                        }
                                        layoutOffset = number.intValue();
                                    } else {
                                        // Clamps the integer offset into the text's range: -3
                                        // becomes 0 and 12 becomes 10 when range.x is 10. An empty
                                        // range throws instead of clamping.
                                        if (range.isEmpty()) {
                                            throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                                                    + range + ".");
                                        }
                                        if (layoutOffset < 0) {
                                            layoutOffset = 0;
                                        } else {
                                            int last = range.x;
                                            if (layoutOffset > last) {
                                                layoutOffset = last;
                                            }
                                        }
                                    }
                                    long boxCenter = layout.b(layoutOffset).a();
                                    e0.i2_2 coordinatesState = manager.d;
                                    p1.u_2 innerCoordinates;
                                    if (coordinatesState != null && (innerCoordinates = coordinatesState.g) != null) {
                                        e0.j2_2 currentLayout = coordinatesState.c();
                                        p1.u_2 layoutCoordinates;
                                        if (currentLayout != null && (layoutCoordinates = currentLayout.b) != null) {
                                            b1.c_2 dragPosition = (b1.c_2) manager.p.getValue();
                                            if (dragPosition != null) {
                                                float dragX = b1.c_2.c(layoutCoordinates.f(innerCoordinates, dragPosition.a));
                                                int line = layout.f(layoutOffset);
                                                int lineStartOffset = layout.j(line);
                                                int lineEndOffset = layout.e(line, true);
                                                boolean reversed;
                                                // Marks the selection as reversed when its high-half
                                                // value exceeds its low-half value, for example 9
                                                // and 5.
                                                if ((int) (manager.j().b >> 32) > (int) (manager.j().b & 0xffffffffL)) {
                                                    reversed = true;
                                                } else {
                                                    reversed = false;
                                                }
                                                float lineStart = mh.j_2.o(layout, lineStartOffset, true, reversed);
                                                float lineEnd = mh.j_2.o(layout, lineEndOffset, false, reversed);
                                                // Clamping between the minimum and maximum of the
                                                // two line edges keeps the bounds ordered even when
                                                // a reversed selection places lineStart to the right
                                                // of lineEnd.
                                                float clampedX = e0.l1_2.L(dragX, Math.min(lineStart, lineEnd),
                                                        Math.max(lineStart, lineEnd));
                                                // The threshold is half the field width taken from
                                                // the high 32 bits of fieldSize, using integer
                                                // division. With a width of 401 the limit is 200, so
                                                // a drag 250 beyond the line edge returns the
                                                // fallback, while a drag 150 beyond maps the clamped
                                                // point back into inner coordinates.
                                                offset = Math.abs(dragX - clampedX) > (int) (fieldSize >> 32) / 2 ? b1.c_2.d
                                                        : innerCoordinates.f(layoutCoordinates,
                                                                e0.l1_2.k(clampedX, b1.c_2.d(boxCenter)));
                                            } else {
                                                offset = b1.c_2.d;
                                            }
                                        } else {
                                            offset = b1.c_2.d;
                                        }
                                    } else {
                                        offset = b1.c_2.d;
                                    }
                                } else {
                                    offset = b1.c_2.d;
                                }
                            } else {
                                offset = b1.c_2.d;
                            }
                        } else {
                            offset = b1.c_2.d;
                        }
                    }
                    return new b1.c_2(offset);
                }
            case 6:
                // Builds a g0.l1_2 from the captured values; this is the same type that
                // invokeAsBoolean's default branch casts first to.
                return new g0.l1_2((g0.m1_2) first, (lh.k_2) second);
            case 15:
                {
                    // Resolves the file under the application context's files directory, so the
                    // path is the same whichever Context was captured.
                    Context context = (Context) first;
                    String name = ((z3.b_2) second).a;
                    String fileName = uc.a0_2.x0(".preferences_pb", name);
                    return new File(context.getApplicationContext().getFilesDir(), uc.a0_2.x0(fileName, "datastore/"));
                }
            case 16:
                {
                    // Adds the captured value to module.a and returns the same module instance
                    // rather than a new one.
                    ml.a_2 module = (ml.a_2) first;
                    androidx.lifecycle.a1_2 value = (androidx.lifecycle.a1_2) second;
                    module.a.add(value);
                    return module;
                }
            default:
                // Every remaining id runs its side effect here, and invoke then returns the unit
                // value.
                invokeAsUnit();
                return unit;
        }
    }
}
