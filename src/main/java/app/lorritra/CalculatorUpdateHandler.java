/*
 * Carries the calculator's reactions to authentication and database callbacks, with one instance
 * per caseIndex. Case 0 receives FirebaseAuth updates and, when the uid changes, rebuilds the
 * MeltaToModel and registers further instances: 1 on daily_energy_expenditure, 2 on birthYear and
 * 4 (handled by the default branch) on the latest-measurements query. Cases 1 to 3 and the default
 * receive ad.c_2 snapshots through the typed invoke and write into controller.calculator, skipping
 * that step while it is null. Jobs from every branch are launched in the controller's scope.
 */
package app.lorritra;

import app.syvivel.GenderSettings;
import app.syvivel.MeasurementRepository;
import app.syvivel.MeasurementRepository2;
import cm.Logger2;
import app.recompose.ComposeLambda;

import app.flow.i0;
import app.flow.m1_2;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import java.util.ArrayList;
import java.util.Calendar;

import lh.k_2;

import mh.l_2;

import uc.a0_2;

import wh.v1_2;

import zg.p_2;

public final class CalculatorUpdateHandler extends l_2 implements k_2
{
    /**
     * 0 selects the auth path of invoke(Object). Every other value selects a snapshot branch of
     * invoke(ad.c_2), and 4 and above all land in its default.
     */
    public final int caseIndex;

    public final CalculatorController controller;

    public CalculatorUpdateHandler(CalculatorController controllerArg, int caseIndex)
    {
        super(1);
        this.caseIndex = caseIndex;
        this.controller = controllerArg;
    }

    public final void invoke(ad.c_2 it)
    {
        Integer age = null;
        int caseIndex = this.caseIndex;
        CalculatorController controller = this.controller;
        switch (caseIndex) {
            case 1:
                a0_2.z(it, "it");
                Float valueOrNull = FirebaseSnapshotUtils.getValueOrNull(it, float.class);
                // A null from getValueOrNull becomes 0.0f, so the calculator always receives a
                // number.
                float energyExpenditure = valueOrNull != null ? valueOrNull.floatValue() : 0.0f;

                MeltaToModel calculator = controller.calculator;
                if (calculator != null) {
                    calculator.saveEnergyExpenditure(energyExpenditure);
                }
                return;
            case 2:
                a0_2.z(it, "it");
                Object value = it.c();
                // A null value leaves age null, and it is still stored on the calculator,
                // replacing any earlier age. A value that is not a Long fails the cast.
                if (value != null) {
                    // age in whole years, counted from January 1st of the birth year
                    long birthYear = ((Long) value).longValue();
                    long now = Calendar.getInstance().getTimeInMillis();
                    Calendar calendar = Calendar.getInstance();
                    a0_2.y(calendar, "getInstance()");
                    // Fields 1, 2, 5 and 11 to 14 are Calendar's YEAR, MONTH, DAY_OF_MONTH,
                    // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so every field below the year
                    // drops to its minimum.
                    calendar.set(1, (int) birthYear);
                    calendar.set(2, calendar.getMinimum(2));
                    calendar.set(5, calendar.getMinimum(5));
                    calendar.set(11, calendar.getMinimum(11));
                    calendar.set(12, calendar.getMinimum(12));
                    calendar.set(13, calendar.getMinimum(13));
                    calendar.set(14, calendar.getMinimum(14));
                    long startOfBirthYear = calendar.getTimeInMillis();
                    // The divisor is 365 days in milliseconds and the division truncates: 800
                    // elapsed days give an age of 2.
                    long twelveMonths = 31536000000L;
                    long years = (now - startOfBirthYear) / twelveMonths;
                    age = Integer.valueOf((int) years);
                }

                MeltaToModel calculator2 = controller.calculator;
                if (calculator2 != null) {
                    calculator2.age = age;
                    // The caliper estimate depends on age, so it is recomputed after every age
                    // update, including a cleared one.
                    calculator2.updateBodyFatCaliper();
                }
                return;
            case 3:
                a0_2.z(it, "it");
                Object methodValue = it.c();
                String methodName;
                // Only a String value is used; anything else, null included, leaves the calculator
                // unchanged and starts no job.
                if (methodValue instanceof String) {
                    methodName = (String) methodValue;
                } else {
                    methodName = null;
                }
                if (methodName != null) {
                    MeltaToModel calculator3 = controller.calculator;
                    if (calculator3 != null) {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // BodyFatMethod, before any job starts.
                        calculator3.bodyFatMethod = BodyFatMethod.valueOf(methodName);
                        calculator3.updateBodyFat();
                    }

                    // The name is parsed again here so that SyncOnStartJob still starts while no
                    // calculator exists.
                    BodyFatMethod bodyFatMethod = BodyFatMethod.valueOf(methodName);
                    SyncOnStartJob syncOnStartJob = new SyncOnStartJob(bodyFatMethod, null);
                    v1_2.H(controller.scope, null, 0, syncOnStartJob, 3);
                }
                return;
            default:
                a0_2.z(it, "dataSnapshot");
                ArrayList listOfSnapshotItems = new ArrayList<>();

                // Each element of it.b() that getValueOrNull turns into a Measurement is kept and
                // nulls are dropped; an empty list still starts TotalGainLossJob with i0.b.
                for (ad.c_2 element : (Iterable<ad.c_2>) it.b()) {
                    a0_2.y(element, "child");
                    Measurement measurement = FirebaseSnapshotUtils.getValueOrNull(element, Measurement.class);
                    if (measurement != null) {
                        listOfSnapshotItems.add(measurement);
                    }
                }

                ArrayList wrapped = MeasurementRepository.wrapMeasurements(listOfSnapshotItems);
                TotalGainLossJob totalGainLossJob = new TotalGainLossJob(wrapped, controller, null);
                v1_2.H(controller.scope, i0.b, 0, totalGainLossJob, 2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj)
    {
        p_2 result = p_2.a;
        switch (this.caseIndex) {
            case 0:
                FirebaseAuth auth = (FirebaseAuth) obj;
                a0_2.z(auth, "it");
                Logger2.log("Heard auth update: " + auth.f);

                FirebaseUser currentUser = auth.f;
                // Nothing happens unless f carries a uid for which a0_2.n returns false against
                // the stored userId, so repeated updates for the same user leave listeners and
                // jobs as they are.
                if ((currentUser != null ? ((zzx) currentUser).x.w : null) != null) {
                    CalculatorController calculatorController = this.controller;
                    if (!a0_2.n(calculatorController.userId, currentUser != null ? ((zzx) currentUser).x.w : null)) {
                        Logger2.log("new user logged in");

                        String newUserId;
                        FirebaseUser firebaseUser = auth.f;
                        if (firebaseUser != null) {
                            newUserId = ((zzx) firebaseUser).x.w;
                        } else {
                            newUserId = null;
                        }
                        if (newUserId == null) {
                            newUserId = "";
                        }
                        calculatorController.userId = newUserId;

                        Logger2.log("Initializing Calculator " + newUserId);

                        // The job stored by the previous initialization receives a(null) before
                        // calculator is replaced.
                        m1_2 previousJob = calculatorController.measurementJob;
                        if (previousJob != null) {
                            previousJob.a(null);
                        }

                        // calculator is assigned before any listener is registered, so the
                        // callbacks below find the new model instead of skipping it as null.
                        calculatorController.calculator = new MeltaToModel(calculatorController);

                        FirebaseUser firebaseUser2 = FirebaseAuth.getInstance().f;
                        ad.g_2 databaseReference;
                        if (firebaseUser2 != null) {
                            databaseReference = MeasurementRepository2.getUsersReference()
                                    .m(((zzx) firebaseUser2).x.w)
                                    .m("daily_energy_expenditure");
                        } else {
                            databaseReference = null;
                        }
                        if (databaseReference != null) {
                            FirebaseSnapshotUtils.listen(databaseReference, new CalculatorUpdateHandler(calculatorController, 1));
                        }

                        MeltaToModel calculatorModel = calculatorController.calculator;
                        GenderSettings genderSettings = calculatorController.genderRepo;
                        if (calculatorModel != null) {
                            // Gender is copied in once here; later changes reach the controller
                            // through the ControllerHolder listener.
                            calculatorModel.gender = genderSettings.getGender();
                            calculatorModel.onGenderChanged();
                        }
                        // measurementJob is still unset during the first initialization, so the
                        // gender listener is added exactly then; later user switches find the
                        // stored job and skip this step.
                        if (previousJob == null) {
                            genderSettings.addListener(new ControllerHolder(calculatorController));
                        }

                        FirebaseUser firebaseUser3 = FirebaseAuth.getInstance().f;
                        ad.g_2 userReference;
                        if (firebaseUser3 != null) {
                            userReference = MeasurementRepository2.getUsersReference().m(((zzx) firebaseUser3).x.w);
                        } else {
                            userReference = null;
                        }
                        if (userReference != null) {
                            // birthYear is watched with listenPersistent by a case-2 handler,
                            // which turns the year into an age.
                            FirebaseSnapshotUtils.listenPersistent(userReference.m("birthYear"), new CalculatorUpdateHandler(calculatorController, 2));
                        }

                        LoadHistoryJob loadHistoryJob = new LoadHistoryJob(calculatorController, null);
                        gk.f_2 calculatorControllerScope = calculatorController.scope;
                        v1_2.H(calculatorControllerScope, null, 0, loadHistoryJob, 3);

                        ad.g_2 measurementsReference = MeasurementRepository.getMeasurementsReference();
                        if (measurementsReference != null) {
                            FirebaseSnapshotUtils.listenToChildChanges(measurementsReference, new ComposeLambda(calculatorController, 9));
                        }

                        // Stored as measurementJob, so the next user switch hands it a(null) and
                        // the first-run check above sees it as set.
                        calculatorController.measurementJob = v1_2.H(calculatorControllerScope, null, 0, new ObserveUserDataJob(calculatorController, null), 3);

                        ad.p_2 latestQuery = MeasurementRepository.getLatestMeasurementsQuery();
                        if (latestQuery != null) {
                            FirebaseSnapshotUtils.listenPersistent(latestQuery, new CalculatorUpdateHandler(calculatorController, 4));
                        }
                    }
                }
                return result;
            case 1:
                // Cases 1, 2, 3 and the default all cast to ad.c_2 and share the typed invoke,
                // which branches on caseIndex again.
                invoke((ad.c_2) obj);
                return result;
            case 2:
                invoke((ad.c_2) obj);
                return result;
            case 3:
                invoke((ad.c_2) obj);
                return result;
            default:
                invoke((ad.c_2) obj);
                return result;
        }
    }
}
