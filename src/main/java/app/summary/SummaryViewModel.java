package app.summary;

import android.app.Application;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.AndroidViewModel;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import ads.AnalyticsInitializer;
import app.analytics.ScreenTracker;
import app.background.RemoteConfigHelper;
import app.billing.BillingManager;
import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.syvivel.MeasurementRepository2;
import app.syvivel.MeasurementRepository3;
import app.syvivel.MeasurementsRepository;
import app.syvivel.UserRecord;
import app.calculations.store.CalculationQuery;
import app.calculations.store.CalculationsDao2;
import app.flow.transform.FlowMapper;
import app.reminders2.BackupService;
import app.reminders2.ReminderAutoScheduler;
import app.survey.OnboardingStateHolder;
import l0.v2_2;
import wh.v1_2;

public final class SummaryViewModel extends AndroidViewModel {
    public final Application application;
    public final ScreenTracker analyticsLogger;

    public final OnboardingStateHolder surveyUseCase;

    public final ReminderAutoScheduler autoSetRemindersUseCase;

    public final ParcelableSnapshotMutableState showNativeAdsState;

    public final ek.g_2 totalGainLossFlow;
    /**
     * Null when there is no current user or valueEventFlow returns null; readers must check before
     * collecting.
     */
    public final FlowMapper totalGainLossState;
    /**
     * Null when the measurements reference or its value flow is null.
     */
    public final FlowMapper measurementsState;
    public final ek.i_2 userCalculationsFlow;
    public final FlowMapper remindersState;

    public final AnalyticsInitializer nativeAdsHelper;

    public SummaryViewModel(
            Application appContext,
            AnalyticsInitializer nativeAdsListHelper,
            CalculatedValuesRepository calculatedValuesRepo,
            MeasurementsRepository measurementsRepo,
            BillingManager billingHelper,
            UserRecord userRepo,
            BackupService getRemindersUseCase,
            OnboardingStateHolder showOnboardingSurveyUseCase,
            ReminderAutoScheduler autoSetRemindersUseCase,
            ScreenTracker analyticsLogger
            ) {
        super(appContext);

        // Each constructor argument is passed to uc.a0_2.z with its own parameter name before any
        // field is assigned.
        uc.a0_2.z(appContext, "appContext");
        uc.a0_2.z(nativeAdsListHelper, "nativeAdsListHelper");
        uc.a0_2.z(calculatedValuesRepo, "calculatedValuesRepo");
        uc.a0_2.z(measurementsRepo, "measurementsRepo");
        uc.a0_2.z(billingHelper, "billingHelper");
        uc.a0_2.z(userRepo, "userRepo");
        uc.a0_2.z(getRemindersUseCase, "getRemindersUseCase");
        uc.a0_2.z(showOnboardingSurveyUseCase, "showOnboardingSurveyUseCase");
        uc.a0_2.z(autoSetRemindersUseCase, "autoSetRemindersUseCase");
        uc.a0_2.z(analyticsLogger, "analyticsLogger");

        this.application = appContext;
        this.nativeAdsHelper = nativeAdsListHelper;
        surveyUseCase = showOnboardingSurveyUseCase;
        this.autoSetRemindersUseCase = autoSetRemindersUseCase;
        this.analyticsLogger = analyticsLogger;
        this.showNativeAdsState = l0.a0_2.H(new HomeScreenState(true, 55), v2_2.a);

        RemoteConfigHelper remoteConfig = RemoteConfigHelper.INSTANCE;
        RemoteConfigHelper.getBoolean("show_native_ads");

        // Observe the stored total gain/loss calculation of this user
        String userId = userRepo.userId;

        uc.a0_2.z(userId, "userId");
        CalculationsDao2 calculationsDao2 = ((CalculationRepository) calculatedValuesRepo).calculationsDao;
        calculationsDao2.getClass();
        a5.i0 statement = a5.i0.a(2, "SELECT * FROM calculations WHERE name = ? AND userId = ?");
        // The bound values follow the placeholder order in the SQL, name first and userId second.
        // Swapping the positions would compare name against the user id.
        statement.o(1, "total_gain_loss");
        statement.o(2, userId);

        String[] strArr = {"events", "calculations"};
        CalculationQuery callable = new CalculationQuery(calculationsDao2, statement, 4);
        this.totalGainLossFlow = k1.c_2.u0(bk.a0_2.f0(calculationsDao2.database, true, strArr, callable));

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = firebaseAuth.f;


        ad.g_2 databaseReference = null;

        // Per-user "showTotalGainLoss" flag in the remote database
        if(currentUser != null) {
            // The user key comes through a cast to zzx, so a FirebaseUser of another class would
            // make this line throw ClassCastException.
            databaseReference = MeasurementRepository2.getUsersRoot().m(((zzx) currentUser).x.w).m("showTotalGainLoss");
        } else {
            databaseReference = null;
        }

        FlowMapper totalGainLossState = null;

        if(databaseReference != null) {
            ek.g_2 transformFlow = FirebaseSnapshotUtils.valueEventFlow(databaseReference);

            if(transformFlow != null) {
                totalGainLossState = new FlowMapper(transformFlow, 11);
            }
        }

        this.totalGainLossState = totalGainLossState;

        MeasurementRepository3 mRepo = (MeasurementRepository3) measurementsRepo;
        MeasurementRepository2 m = (MeasurementRepository2) mRepo.database;
        m.getClass();

        // Measurements ordered by their "index" child, starting at 0
        ad.p_2 measurementsRef = MeasurementRepository2.getUserSubcollection("measurements");
        ad.p_2 measurementQuery;

        // A null measurements reference leaves measurementQuery, and therefore measurementsState,
        // null.
        if (measurementsRef != null) {
            measurementQuery = measurementsRef.g("index").j(new nd.j_2(0.0d, nd.k_2.A));
        } else {
            measurementQuery = null;
        }

        FlowMapper measurementState = null;

        if(measurementQuery != null) {
            ek.g_2 transformFlow2 = FirebaseSnapshotUtils.valueEventFlow(measurementQuery);

            if(transformFlow2 != null) {
                measurementState = new FlowMapper(transformFlow2, 8);
            }
        }

        this.measurementsState = measurementState;

        String userId2 = userRepo.userId;

        uc.a0_2.z(userId2, "userId");

        // Unlike the remote-backed fields, these two are not null-guarded here; they take whatever
        // observeCalculationsByUser and getReminders return.
        this.userCalculationsFlow = calculationsDao2.observeCalculationsByUser(userId2);
        this.remindersState = getRemindersUseCase.getReminders();

        // Every field is set before these seven calls, so a task that reads a field of this finds
        // it assigned. Moving a call earlier would let a task see an unassigned field.
        v1_2.H(k1.c_2.i1(this), null, 0, new ObserveFlowLambda(this, null), 3);

        // Only this task also receives billingHelper, which no field keeps, so this is the one
        // place the view model passes it on.
        v1_2.H(k1.c_2.i1(this), null, 0, new CollectAndThrowLambda(billingHelper, this, null), 3);

        v1_2.H(k1.c_2.i1(this), null, 0, new CollectNullableLambda(this, null), 3);
        v1_2.H(k1.c_2.i1(this), null, 0, new CollectCountLambda(this, null), 3);

        v1_2.H(k1.c_2.i1(this), null, 0, new CombineStatsSuspend(this, null), 3);

        v1_2.H(k1.c_2.i1(this), null, 0, new CollectStatusSuspend(this, null), 3);

        v1_2.H(k1.c_2.i1(this), null, 0, new CollectChannelLambda(this, null), 3);
    }

    @Override
    public final void onCleared() {
        this.nativeAdsHelper.getClass();
    }
}
