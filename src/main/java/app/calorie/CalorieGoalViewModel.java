/*
 * Exposes database-backed LiveData for caloric goal, daily energy expenditure, activity level and
 * goal, and joins sources in two MediatorLiveData objects. Each source's updates go through a
 * MeasurementUpdateHandler identified by an integer code. Three ValueChangeListener objects are
 * attached to references in the constructor and given to h in onCleared. saveCaloricGoal
 * multiplies a base value by activityMultiplier and goalMultiplier and passes a positive result to
 * the current FirebaseUser's users/<uid>/caloricGoal reference. buildFormulaText renders a base
 * value and the two multipliers as a formula string.
 */
package app.calorie;

import ad.g_2;
import ad.i_2;
import ad.p_2;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import app.measurement2.FirebaseCalculatedValue;

import app.survey.ComposeUtilsKt;

import app.syvivel.CalculationRepository;
import app.syvivel.DatabaseHelper;
import app.syvivel.MeasurementRepository;
import app.syvivel.UserRecord;

import app.ui.layout.ComposeReflectionUtils;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.firebase_data_model.ObjectLiveData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import database.h_2;
import database.r_2;
import database.t_2;

import id.n_2;

import kd.f_2;

import cm.Logger2;

import app.format.ComposableLambdas;

import app.observer.ValueObserver;

import app.config.AppConstants;

public final class CalorieGoalViewModel extends ViewModel {
    /**
     * ObjectLiveData wrappers over four database references, typed double for caloricGoal and
     * daily_energy_expenditure and int for activityLevel and goal.
     */
    public final ObjectLiveData caloricGoalRef;
    public final ObjectLiveData dailyEnergyRef;
    public final ObjectLiveData activityLevelRef;
    public final ObjectLiveData goalRef;
    /**
     * Combines the mapped activity level, the mapped goal and dailyEnergyRef, each reporting
     * through its own MeasurementUpdateHandler.
     */
    public final MediatorLiveData resultMediator;
    /**
     * Combines the weight measurement and the lean body mass calculation; mappedInput is this
     * mediator passed through handler code 6.
     */
    public final MediatorLiveData inputMediator;
    public final MediatorLiveData mappedInput;
    public FirebaseCalculatedValue weightMeasurement;
    public Float bmrValue;
    public Float bodyFatValue;
    public Float waistValue;
    public Double calorieGoal;
    public String unitLabel;
    public Integer activityLevelValue;
    public Integer goalValue;
    public final Application appContext;
    public final k0_2 refreshTrigger;
    /**
     * Attached in the constructor and handed to h in onCleared, so each must remain the same
     * object for the ViewModel's life.
     */
    public final ValueChangeListener dailyEnergyObserver;
    public final ValueChangeListener goalObserver;
    public final ValueChangeListener activityObserver;

    public CalorieGoalViewModel(Application application, CalculationRepository calculatedValuesRepo, UserRecord userRepo) {
        super();
        this.appContext = application;
        g_2 caloricGoalDbRef = DatabaseHelper.getReference("caloricGoal");
        this.caloricGoalRef = new ObjectLiveData(caloricGoalDbRef, double.class);
        g_2 dailyEnergyDbRef = DatabaseHelper.getReference("daily_energy_expenditure");
        this.dailyEnergyRef = new ObjectLiveData(dailyEnergyDbRef, double.class);
        g_2 activityLevelDbRef = DatabaseHelper.getReference("activityLevel");
        this.activityLevelRef = new ObjectLiveData(activityLevelDbRef, int.class);
        g_2 goalDbRef = DatabaseHelper.getReference("goal");
        this.goalRef = new ObjectLiveData(goalDbRef, int.class);
        // Only these mapped copies, not activityLevelRef and goalRef themselves, are added to
        // resultMediator below.
        MediatorLiveData liveData = ComposeReflectionUtils.mapLiveData(this.activityLevelRef, new MeasurementUpdateHandler(this, 5));
        MediatorLiveData liveData2 = ComposeReflectionUtils.mapLiveData(this.goalRef, new MeasurementUpdateHandler(this, 7));
        this.resultMediator = new MediatorLiveData();
        MediatorLiveData calculatedLiveData = calculatedValuesRepo.observeCalculationByType(CalculationType.LEAN_BODY_MASS, userRepo.uid);
        MeasurementRepository repository = MeasurementRepository.INSTANCE;
        String weightString = AppConstants.weightString;
        g_2 weightDbRef = MeasurementRepository.getMeasurementRef(weightString);
        ObjectLiveData weightLiveData = new ObjectLiveData(weightDbRef, Measurement.class);
        this.inputMediator = new MediatorLiveData();
        // The mapping is built before inputMediator has any sources; MediatorLiveData accepts
        // sources added later, so the sources added at the end still flow through it.
        this.mappedInput = ComposeReflectionUtils.mapLiveData(this.inputMediator, new MeasurementUpdateHandler(this, 6));
        this.refreshTrigger = new k0_2();
        this.dailyEnergyObserver = new ValueChangeListener(this, 1);
        this.goalObserver = new ValueChangeListener(this, 2);
        this.activityObserver = new ValueChangeListener(this, 0);
        p_2 dailyEnergyQuery = DatabaseHelper.getReference("daily_energy_expenditure");
        // getReference can yield null here, and then that listener is not attached; onCleared
        // makes the same check before calling h.
        if (dailyEnergyQuery != null) {
            dailyEnergyQuery.c(this.dailyEnergyObserver);
        }
        p_2 activityLevelQuery = DatabaseHelper.getReference("activityLevel");
        if (activityLevelQuery != null) {
            activityLevelQuery.c(this.activityObserver);
        }
        p_2 goalQuery = DatabaseHelper.getReference("goal");
        if (goalQuery != null) {
            goalQuery.c(this.goalObserver);
        }
        MeasurementUpdateHandler handler = new MeasurementUpdateHandler(this, 0);
        // Each source gets its own handler code, 0 to 2 for resultMediator and 3 to 4 for
        // inputMediator, wrapped in a ValueObserver with first argument 8.
        this.resultMediator.addSource(liveData, new ValueObserver(8, handler));
        MeasurementUpdateHandler handler2 = new MeasurementUpdateHandler(this, 1);
        this.resultMediator.addSource(liveData2, new ValueObserver(8, handler2));
        MeasurementUpdateHandler handler3 = new MeasurementUpdateHandler(this, 2);
        this.resultMediator.addSource(this.dailyEnergyRef, new ValueObserver(8, handler3));
        MeasurementUpdateHandler handler4 = new MeasurementUpdateHandler(this, 3);
        this.inputMediator.addSource(weightLiveData, new ValueObserver(8, handler4));
        MeasurementUpdateHandler leanBodyMassHandler = new MeasurementUpdateHandler(this, 4);
        this.inputMediator.addSource(calculatedLiveData, new ValueObserver(8, leanBodyMassHandler));
    }

    /**
     * Nothing happens unless all three inputs are non-null. Example: leanBodyMass 1500,
     * activityLevel 1 (1.5) and goal 2 (1.15) give 1500 × 1.5 × 1.15 = 2587.5, which is passed to
     * p on users/<uid>/caloricGoal.
     */
    public static final void saveCaloricGoal(CalorieGoalViewModel viewModel, Double leanBodyMass, Integer activityLevel, Integer goal) {
        Logger2.log("Calculating calorie goal: " + leanBodyMass + " " + activityLevel + " " + goal);
        if (leanBodyMass != null && activityLevel != null && goal != null) {
            float activityMultiplier = CalorieGoalViewModel.activityMultiplier(activityLevel);
            float goalMultiplier = CalorieGoalViewModel.goalMultiplier(goal);
            double leanBodyMassNonNull = leanBodyMass.doubleValue();
            double dailyCalories = leanBodyMassNonNull * activityMultiplier * goalMultiplier;
            // A zero or negative product is not passed on, and neither is NaN, because NaN fails
            // the comparison.
            if (dailyCalories > 0.0) {
                Double value = Double.valueOf(dailyCalories);
                g_2 caloricGoalRef;
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                // When f holds no user, caloricGoalRef stays null and the value is dropped.
                FirebaseUser uid = firebaseAuth.f;
                if (uid != null) {
                    // Builds the users/<uid>/caloricGoal reference.
                    i_2 databaseClient = i_2.a();
                    // Creates the client's c lazily, once, under the client's lock, so concurrent
                    // callers share one instance instead of each building their own.
                    synchronized (databaseClient) {
                        if (databaseClient.c == null) {
                            databaseClient.a.getClass();
                            databaseClient.c = t_2.a(databaseClient.b, databaseClient.a);
                        }
                    }
                    h_2 currentPath = ComposeUtilsKt.newChildName("users", "users");
                    r_2 currentRef = databaseClient.c;
                    f_2 currentRoot = f_2.i;
                    // This string becomes the path segment after users; a null string throws
                    // before any path is built.
                    String pathString = ((zzx) uid).x.w;
                    if (pathString == null) {
                        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                    }
                    // n_2.b is applied to the segment when the base path is empty and n_2.a
                    // otherwise, before resolveChild joins the segment to the base path.
                    if (currentPath.isEmpty()) {
                        n_2.b(pathString);
                    } else {
                        n_2.a(pathString);
                    }
                    h_2 childPath = ComposeUtilsKt.resolveChild(pathString, currentPath);
                    g_2 currentRef2 = new g_2(currentRef, childPath);
                    caloricGoalRef = currentRef2.m("caloricGoal");
                } else {
                    caloricGoalRef = null;
                }
                if (caloricGoalRef != null) {
                    caloricGoalRef.p(value);
                }
            }
        }
    }

    /**
     * Returns an empty string when either multiplier is null. A null or negative bmrValue shows
     * R.string.unknown. Other values are truncated to an int, so 1834.7 becomes "1834", and NaN
     * passes the check and casts to 0. The pieces "= ", the base, " * ", the activity text and " *
     * " go to buildFromStrings, and the goal text is appended last.
     */
    public static final String buildFormulaText(CalorieGoalViewModel viewModel, Float activityMultiplier, Float goalMultiplier, Float bmrValue) {
        if (activityMultiplier != null && goalMultiplier != null) {
            String bmrString;
            if (bmrValue != null && !(bmrValue < 0.0F)) {
                bmrString = String.valueOf((int) bmrValue.floatValue());
            } else {
                bmrString = viewModel.appContext.getString(R.string.unknown);
            }
            String activityString = ComposableLambdas.formatFloat(activityMultiplier);
            String goalString = ComposableLambdas.formatFloat(goalMultiplier);
            StringBuilder sb2 = ComposeUtilsKt.buildFromStrings("= ", bmrString, " * ", activityString, " * ");
            sb2.append(goalString);
            String result = sb2.toString();

            return result;
        }
        String empty = "";
        return empty;
    }

    /**
     * Level 1 gives 1.5 and level 2 gives 2.0. Null and every other value, including 0 and
     * negatives, fall back to 1.3.
     */
    public static float activityMultiplier(Integer activityLevel) {
        int index = 0;
        if (activityLevel != null && activityLevel.intValue() == 1) {
            index = 1;
        } else if (activityLevel != null && activityLevel.intValue() == 2) {
            index = 2;
        }
        float[] multipliers = new float[]{1.3F, 1.5F, 2.0F};
        return multipliers[index];
    }

    /**
     * Goal 0 gives 0.85 and goal 2 gives 1.15. Null and every other value, 1 included, fall back
     * to 1.0, which leaves the product unchanged.
     */
    public static float goalMultiplier(Integer goal) {
        int index = 1;
        if (goal != null && goal.intValue() == 0) {
            index = 0;
        } else if (goal != null && goal.intValue() == 2) {
            index = 2;
        }
        float[] multipliers = new float[]{0.85F, 1.0F, 1.15F};
        return multipliers[index];
    }

    @Override
    public final void onCleared() {
        p_2 dailyEnergyQuery = DatabaseHelper.getReference("daily_energy_expenditure");
        if (dailyEnergyQuery != null) {
            dailyEnergyQuery.h(this.dailyEnergyObserver);
        }
        p_2 activityLevelQuery = DatabaseHelper.getReference("activityLevel");
        if (activityLevelQuery != null) {
            activityLevelQuery.h(this.activityObserver);
        }
        p_2 goalQuery = DatabaseHelper.getReference("goal");
        if (goalQuery != null) {
            goalQuery.h(this.goalObserver);
        }
    }
}
