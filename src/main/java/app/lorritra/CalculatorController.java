/*
 * Holds the repositories, a scope and per-user state (userId, calculator, measurementJob) that
 * CalculatorUpdateHandler fills in. The constructor registers a case-0 CalculatorUpdateHandler,
 * wrapped in a FunctionAdapter, through FirebaseAuth's a. That handler rebuilds calculator and its
 * listeners whenever the uid read from auth.f no longer matches userId.
 */
package app.lorritra;

import app.syvivel.CalculationRepository;
import app.syvivel.GenderSettings;
import app.syvivel.MeasurementRepository;
import app.syvivel.MeasurementRepository2;
import app.listeners.FunctionAdapter;

import app.flow.i0;
import app.flow.v1_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import uc.a0_2;

public final class CalculatorController implements ModelOwner
{
    public final CalculationRepository calculatedValuesRepo;

    public final MeasurementRepository measurementsRepo;

    public final GenderSettings genderRepo;

    public final gk.f_2 scope;

    public v1_2 measurementJob;

    public String userId;

    public MeltaToModel calculator;

    public CalculatorController(
            CalculationRepository calculatedValuesRepo,
            MeasurementRepository measurementsRepo,
            GenderSettings genderRepo
    ) {
        super();

        a0_2.z(calculatedValuesRepo, "calculatedValuesRepo");
        a0_2.z(measurementsRepo, "measurementsRepo");
        a0_2.z(genderRepo, "genderRepo");

        this.calculatedValuesRepo = calculatedValuesRepo;
        this.measurementsRepo = measurementsRepo;
        this.genderRepo = genderRepo;

        this.scope = bk.a0_2.f(i0.b);

        // Starts empty, so the first update that carries a uid counts as a new user and triggers
        // full initialization.
        this.userId = "";

        ad.g_2 databaseReference;

        CalculatorUpdateHandler calculatorUpdateHandler = new CalculatorUpdateHandler(this, 0);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FunctionAdapter authStateListener = new FunctionAdapter(calculatorUpdateHandler, 1);

        // calculator and measurementJob stay null until the handler runs its new-user branch.
        firebaseAuth.a(authStateListener);

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
        if (firebaseUser != null) {
            databaseReference = MeasurementRepository2.getUsersReference()
                    .m(((zzx) firebaseUser).x.w)
                    .m("calculatedValues");
        } else {
            databaseReference = null;
        }

        // null is passed to p on users/<uid>/calculatedValues; when f holds no FirebaseUser this
        // step is skipped.
        if (databaseReference != null) {
            databaseReference.p(null);
        }
    }
}
