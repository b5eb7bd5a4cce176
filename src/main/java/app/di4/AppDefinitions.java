/*
 * Builds the app's shared objects and view models for dependency injection. Each of thirty
 * constant instances carries a fixed index, and invoke switches on that index to construct and
 * return one object. Every case casts its two arguments to pl.b_2 and ml.a_2 and passes both to
 * a0_2.z with a label. It then builds its result, getting constructor inputs by calling scope.a
 * with the wanted class. The cases are linked by types: case 22 produces a CalculationsDatabase,
 * case 23 asks scope for one and returns its DAO, and cases 26 and 27 ask scope for a
 * CalculationsDao. No state is kept besides the index.
 */
package app.di4;

import app.measurement.b0_2;

import app.valdanor.ValdaNorPrefs;

import affiliate.OffersHolder;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenTracker;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.i0;

import app.summary2.AuthProvider;

import background.AuthStateListenerAdapter;
import app.background.RemoteConfigHelper;

import app.billing.BillingManager;

import app.bodyfat.ui.BodyFatViewModel;

import app.velnerix.BodyFatFlowProvider;
import app.velnerix.BodyFatOverRangeHolder;
import app.velnerix.VelneRixDependencies;
import app.velnerix.VelneRixRepos;
import app.velnerix.GetNavyBodyFatUseCase;
import velnerix.MeasurementCompanion;
import velnerix.MeasurementFlowProvider;
import app.velnerix.NavyBodyFatDependencies;
import app.velnerix.ResourceDateProvider;

import app.measurements2.CalculatedValuesViewModel;

import app.calculations.store.CalculationsDao;

import app.loading.CalculatorViewModel;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.ui.reminders.data.ReminderMigrator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.lorritra.CalculatorController;

import app.syvivel.CalculationRepository;
import app.syvivel.GenderSettings;
import app.syvivel.GoalsRepository;
import app.syvivel.MeasurementRepository;
import data.ReminderStore;
import app.syvivel.UnitsSettings;
import app.syvivel.UserRecord;

import app.editgoal.EditGoalViewModel;

import app.gallery.PhotosViewModel;

import app.goals2.GoalsViewModel;

import java.util.Calendar;

import lh.n_2;

import mh.l_2;
import mh.y_2;

import offers.OffersRepository;

import offersource.OffersDataSource;

import reminderdata.ReminderRepository;

import app.reminders2.BackupService;
import reminderdomain.GetRemindersUseCase;
import app.reminders2.ReminderAutoScheduler;
import reminderdomain.SaveReminderUseCase;

import app.reminders.AlarmCanceller;
import app.reminders.AlarmScheduler;
import app.reminders.PendingIntentFactory;
import app.reminders.ReminderPendingIntentFactory;
import app.reminders.ReminderTimeCalculator;

import app.reminder.ReminderScheduler;

import app.chart2.SubscriptionViewModel;

import tracking.EventTracker;
import tracking.FirebaseAnalyticsProvider;

import uc.a0_2;

import ui.calculator.WaistToHipsViewModel;

// Koin definition lambdas; the index picks which dependency is built.
public final class AppDefinitions extends l_2 implements n_2 {
    /**
     * Thirty constants cover indices 0 to 29 in order. The switch case for the index, not the
     * field name, decides what each constant returns; for example, applicationRepositoryDefinition
     * (index 0) yields a BillingManager.
     */
    public static final AppDefinitions applicationRepositoryDefinition = new AppDefinitions(0);
    /**
     * Index 1 yields a new UserRecord whose uid is read from the current FirebaseUser when the
     * case runs.
     */
    public static final AppDefinitions authStateDefinition = new AppDefinitions(1);
    public static final AppDefinitions mainViewModelDefinition = new AppDefinitions(2);
    /**
     * Index 3 returns the SharedPreferences named "default". Index 4 asks scope for that type to
     * build ValdaNorPrefs.
     */
    public static final AppDefinitions sharedPreferencesDefinition = new AppDefinitions(3);
    public static final AppDefinitions preferencesStoreDefinition = new AppDefinitions(4);
    public static final AppDefinitions userSettingsViewModelDefinition = new AppDefinitions(5);
    public static final AppDefinitions photosViewModelDefinition = new AppDefinitions(6);
    public static final AppDefinitions goalsViewModelDefinition = new AppDefinitions(7);
    /**
     * Index 8 constructs nothing; it returns the existing static bk.i0.b as it is.
     */
    public static final AppDefinitions dispatcherDefinition = new AppDefinitions(8);
    /**
     * Indices 9 and 10 build GetRemindersUseCase and SaveReminderUseCase respectively.
     */
    public static final AppDefinitions timeProviderDefinition = new AppDefinitions(9);
    public static final AppDefinitions ioDispatcherDefinition = new AppDefinitions(10);
    /**
     * Indices 11, 12 and 13 build ReminderTimeCalculator, ReminderPendingIntentFactory and
     * AlarmScheduler.
     */
    public static final AppDefinitions calendarDefinition = new AppDefinitions(11);
    public static final AppDefinitions clockDefinition = new AppDefinitions(12);
    public static final AppDefinitions statisticsDefinition = new AppDefinitions(13);
    public static final AppDefinitions habitsViewModelDefinition = new AppDefinitions(14);
    public static final AppDefinitions reminderRepositoryDefinition = new AppDefinitions(15);
    public static final AppDefinitions notificationServiceDefinition = new AppDefinitions(16);
    public static final AppDefinitions reminderSchedulerDefinition = new AppDefinitions(17);
    public static final AppDefinitions reminderViewModelDefinition = new AppDefinitions(18);
    public static final AppDefinitions weeklyReminderViewModelDefinition = new AppDefinitions(19);
    public static final AppDefinitions calculatedValuesViewModelDefinition = new AppDefinitions(20);
    public static final AppDefinitions chartViewModelDefinition = new AppDefinitions(21);
    /**
     * Indices 22 and 23 work as a pair: 22 builds the calculations database, and 23 returns the
     * DAO of a CalculationsDatabase fetched from scope.
     */
    public static final AppDefinitions calculationsDatabaseDefinition = new AppDefinitions(22);
    public static final AppDefinitions calculationsDaoDefinition = new AppDefinitions(23);
    /**
     * Index 24 builds an OffersHolder and index 25 builds a UnitsSettings.
     */
    public static final AppDefinitions databaseFactoryDefinition = new AppDefinitions(24);
    public static final AppDefinitions calculationsRepositoryDefinition = new AppDefinitions(25);
    /**
     * Indices 26 and 27 run identical code and each returns a new CalculationRepository. Index 28
     * builds a CalculatorController.
     */
    public static final AppDefinitions measurementRepositoryDefinition = new AppDefinitions(26);
    public static final AppDefinitions measurementRepositoryAltDefinition = new AppDefinitions(27);
    public static final AppDefinitions workoutRepositoryDefinition = new AppDefinitions(28);
    /**
     * Index 29 has no case of its own, so it lands in the default branch and returns
     * MeasurementRepository.INSTANCE.
     */
    public static final AppDefinitions emptyDispatcherDefinition = new AppDefinitions(29);
    /**
     * Set once in the constructor and read on every invoke. Any value outside 0 to 28, negatives
     * included, reaches the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so instances with other indices can be made. Every such index
     * behaves like index 29.
     */
    public AppDefinitions(int index) {
        super(2);
        this.index = index;
    }

    /**
     * objA is always cast to pl.b_2 and objB to ml.a_2, so arguments of other types throw
     * ClassCastException before anything is built. The ml.a_2 value only reaches a0_2.z, so no
     * case reads call-time parameters.
     */
    @Override
    public final Object invoke(Object objA, Object objB) {
        // One branch per index. Each branch returns directly, so there is no fall-through between
        // cases.
        switch (index) {
            case 0:
                pl.b_2 scope = (pl.b_2) objA;
                ml.a_2 it = (ml.a_2) objB;
                // The label sent with the scope here is $this$single. Cases 9, 10, 11, 13 and 15
                // send $this$factory instead. Cases 2, 5, 6, 7, 14, 19, 20 and 21 send
                // $this$viewModel.
                a0_2.z(scope, "$this$single");
                a0_2.z(it, "it");
                // The Application comes from bk.a0_2.p on the scope. Cases 2, 6 and 19 instead ask
                // scope.a for Application.class.
                Application application = bk.a0_2.p(scope);
                return new BillingManager(application);
            case 1:
                pl.b_2 scope2 = (pl.b_2) objA;
                ml.a_2 it2 = (ml.a_2) objB;
                a0_2.z(scope2, "$this$single");
                a0_2.z(it2, "it");
                UserRecord userRecord = new UserRecord();
                // f is read from the FirebaseAuth instance once, at build time, and a later change
                // to it does not update this record's uid through this line. The next line handles
                // a null f.
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
                userRecord.uid = firebaseUser != null ? ((zzx) firebaseUser).x.w : null;
                // The empty-string fallback keeps uid non-null on return. For example, if f is
                // null, the ternary yields null and uid ends as "".
                if (userRecord.uid == null) {
                    userRecord.uid = "";
                }
                // The same userRecord object handed to i0, together with 20, is the object
                // returned below.
                i0 listener = new i0(userRecord, 20);
                // The adapter wrapping that i0 is passed to firebaseAuth.a before the record is
                // returned. Each invoke of index 1 does this again, with a new UserRecord and a
                // new adapter.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                firebaseAuth.a(new AuthStateListenerAdapter(listener, 1));
                return userRecord;
            case 2:
                pl.b_2 scope3 = (pl.b_2) objA;
                ml.a_2 it3 = (ml.a_2) objB;
                a0_2.z(scope3, "$this$viewModel");
                a0_2.z(it3, "it");
                // This reuses the application local declared in case 0. Java switch cases share
                // one block scope, so this assignment has no type of its own.
                application = (Application) scope3.a(null, y_2.a.b(Application.class), null);
                CalculationRepository calculationRepository = (CalculationRepository) scope3.a(null, y_2.a.b(CalculationRepository.class), null);
                // Constructor order is Application, CalculationRepository, UserRecord. UserRecord
                // is the type index 1 produces.
                return new CalculatorViewModel(application, calculationRepository, (UserRecord) scope3.a(null, y_2.a.b(UserRecord.class), null));
            case 3:
                pl.b_2 scope4 = (pl.b_2) objA;
                ml.a_2 it4 = (ml.a_2) objB;
                a0_2.z(scope4, "$this$single");
                a0_2.z(it4, "it");
                return bk.a0_2.p(scope4).getSharedPreferences("default", 0);
            case 4:
                pl.b_2 scope5 = (pl.b_2) objA;
                ml.a_2 it5 = (ml.a_2) objB;
                a0_2.z(scope5, "$this$single");
                a0_2.z(it5, "it");
                return new ValdaNorPrefs((SharedPreferences) scope5.a(null, y_2.a.b(SharedPreferences.class), null));
            case 5:
                pl.b_2 scope6 = (pl.b_2) objA;
                ml.a_2 it6 = (ml.a_2) objB;
                a0_2.z(scope6, "$this$viewModel");
                a0_2.z(it6, "it");
                // All twelve inputs come from scope.a. They are fetched in the order the
                // BodyFatViewModel constructor below takes them.
                VelneRixDependencies velneRixDependencies = (VelneRixDependencies) scope6.a(null, y_2.a.b(VelneRixDependencies.class), null);
                VelneRixRepos velneRixRepos = (VelneRixRepos) scope6.a(null, y_2.a.b(VelneRixRepos.class), null);
                GetNavyBodyFatUseCase getNavyBodyFatUseCase = (GetNavyBodyFatUseCase) scope6.a(null, y_2.a.b(GetNavyBodyFatUseCase.class), null);
                BodyFatFlowProvider bodyFatFlowProvider = (BodyFatFlowProvider) scope6.a(null, y_2.a.b(BodyFatFlowProvider.class), null);
                ResourceDateProvider resourceDateProvider = (ResourceDateProvider) scope6.a(null, y_2.a.b(ResourceDateProvider.class), null);
                NavyBodyFatDependencies navyBodyFatDependencies = (NavyBodyFatDependencies) scope6.a(null, y_2.a.b(NavyBodyFatDependencies.class), null);
                BodyFatOverRangeHolder bodyFatOverRangeHolder = (BodyFatOverRangeHolder) scope6.a(null, y_2.a.b(BodyFatOverRangeHolder.class), null);
                MeasurementCompanion measurementCompanion = (MeasurementCompanion) scope6.a(null, y_2.a.b(MeasurementCompanion.class), null);
                MeasurementFlowProvider measurementFlowProvider = (MeasurementFlowProvider) scope6.a(null, y_2.a.b(MeasurementFlowProvider.class), null);
                DateSelectionStore dateSelectionStore = (DateSelectionStore) scope6.a(null, y_2.a.b(DateSelectionStore.class), null);
                GenderSettings genderSettings = (GenderSettings) scope6.a(null, y_2.a.b(GenderSettings.class), null);
                AuthProvider authProvider = (AuthProvider) scope6.a(null, y_2.a.b(AuthProvider.class), null);
                return new BodyFatViewModel(velneRixDependencies, velneRixRepos, getNavyBodyFatUseCase, bodyFatFlowProvider, resourceDateProvider, navyBodyFatDependencies, bodyFatOverRangeHolder, measurementCompanion, measurementFlowProvider, dateSelectionStore, genderSettings, authProvider);
            case 6:
                pl.b_2 scope7 = (pl.b_2) objA;
                ml.a_2 it7 = (ml.a_2) objB;
                a0_2.z(scope7, "$this$viewModel");
                a0_2.z(it7, "it");
                Application application2 = (Application) scope7.a(null, y_2.a.b(Application.class), null);
                PhotoSyncManager photoSyncManager = (PhotoSyncManager) scope7.a(null, y_2.a.b(PhotoSyncManager.class), null);
                // Case 0 builds a BillingManager, and this view model asks scope for that same
                // type.
                return new PhotosViewModel(application2, photoSyncManager, (BillingManager) scope7.a(null, y_2.a.b(BillingManager.class), null));
            case 7:
                pl.b_2 scope8 = (pl.b_2) objA;
                ml.a_2 it8 = (ml.a_2) objB;
                a0_2.z(scope8, "$this$viewModel");
                a0_2.z(it8, "it");
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope8.a(null, y_2.a.b(AnalyticsTracker.class), null);
                GoalsRepository goalsRepository = (GoalsRepository) scope8.a(null, y_2.a.b(GoalsRepository.class), null);
                // Index 7 yields an EditGoalViewModel; GoalsViewModel comes from index 14.
                return new EditGoalViewModel(analyticsTracker, goalsRepository, (UserRecord) scope8.a(null, y_2.a.b(UserRecord.class), null));
            case 8:
                pl.b_2 scope9 = (pl.b_2) objA;
                ml.a_2 it9 = (ml.a_2) objB;
                a0_2.z(scope9, "$this$single");
                a0_2.z(it9, "it");
                return bk.i0.b;
            case 9:
                pl.b_2 scope10 = (pl.b_2) objA;
                ml.a_2 it10 = (ml.a_2) objB;
                a0_2.z(scope10, "$this$factory");
                a0_2.z(it10, "it");
                ReminderRepository reminderRepository = (ReminderRepository) scope10.a(null, y_2.a.b(ReminderRepository.class), null);
                // This lookup for bk.w_2 passes a third argument to scope.a, a new nl.a_2 named
                // IODispatcher. Every other lookup in these files passes null there, except the
                // matching lookup in case 10.
                nl.a_2 qualifier = new nl.a_2("IODispatcher");
                return new GetRemindersUseCase(reminderRepository, (bk.w_2) scope10.a(null, y_2.a.b(bk.w_2.class), qualifier));
            case 10:
                pl.b_2 scope11 = (pl.b_2) objA;
                ml.a_2 it11 = (ml.a_2) objB;
                a0_2.z(scope11, "$this$factory");
                a0_2.z(it11, "it");
                ReminderRepository reminderRepository2 = (ReminderRepository) scope11.a(null, y_2.a.b(ReminderRepository.class), null);
                nl.a_2 qualifier2 = new nl.a_2("IODispatcher");
                return new SaveReminderUseCase(reminderRepository2, (bk.w_2) scope11.a(null, y_2.a.b(bk.w_2.class), qualifier2));
            case 11:
                pl.b_2 scope12 = (pl.b_2) objA;
                ml.a_2 it12 = (ml.a_2) objB;
                a0_2.z(scope12, "$this$factory");
                a0_2.z(it12, "it");
                // The Calendar and the millisecond value are both taken when the case runs. The
                // long passed in is therefore fixed at build time and does not advance afterward.
                Calendar instance = Calendar.getInstance();
                a0_2.y(instance, "getInstance()");
                return new ReminderTimeCalculator(System.currentTimeMillis(), instance);
            case 12:
                pl.b_2 scope13 = (pl.b_2) objA;
                ml.a_2 it13 = (ml.a_2) objB;
                a0_2.z(scope13, "$this$single");
                a0_2.z(it13, "it");
                // No inputs are needed, so the scope only reaches a0_2.z.
                return new ReminderPendingIntentFactory();
            case 13:
                pl.b_2 scope14 = (pl.b_2) objA;
                ml.a_2 it14 = (ml.a_2) objB;
                a0_2.z(scope14, "$this$factory");
                a0_2.z(it14, "it");
                Application application3 = bk.a0_2.p(scope14);
                ScreenTracker screenTracker = (ScreenTracker) scope14.a(null, y_2.a.b(ScreenTracker.class), null);
                ReminderTimeCalculator reminderTimeCalculator = (ReminderTimeCalculator) scope14.a(null, y_2.a.b(ReminderTimeCalculator.class), null);
                // AlarmScheduler asks scope for ReminderTimeCalculator, the type index 11 builds,
                // and for PendingIntentFactory.
                return new AlarmScheduler(application3, screenTracker, reminderTimeCalculator, (PendingIntentFactory) scope14.a(null, y_2.a.b(PendingIntentFactory.class), null));
            case 14:
                pl.b_2 scope15 = (pl.b_2) objA;
                ml.a_2 it15 = (ml.a_2) objB;
                a0_2.z(scope15, "$this$viewModel");
                a0_2.z(it15, "it");
                GoalsRepository goalsRepository2 = (GoalsRepository) scope15.a(null, y_2.a.b(GoalsRepository.class), null);
                CalculationRepository calculationRepository2 = (CalculationRepository) scope15.a(null, y_2.a.b(CalculationRepository.class), null);
                // Argument order differs from fetch order: CalculationRepository is passed first
                // and GoalsRepository second, matching GoalsViewModel's constructor.
                return new GoalsViewModel(calculationRepository2, goalsRepository2, (UserRecord) scope15.a(null, y_2.a.b(UserRecord.class), null));
            case 15:
                pl.b_2 scope16 = (pl.b_2) objA;
                ml.a_2 it16 = (ml.a_2) objB;
                a0_2.z(scope16, "$this$factory");
                a0_2.z(it16, "it");
                // AlarmCanceller wraps the AlarmScheduler type that index 13 builds.
                return new AlarmCanceller((AlarmScheduler) scope16.a(null, y_2.a.b(AlarmScheduler.class), null));
            case 16:
                pl.b_2 scope17 = (pl.b_2) objA;
                ml.a_2 it17 = (ml.a_2) objB;
                a0_2.z(scope17, "$this$single");
                a0_2.z(it17, "it");
                // reminderRepository3 holds a ReminderStore while reminderRepository4 holds a
                // ReminderRepository. ReminderMigrator takes the store first, then the repository,
                // ScreenTracker and ReminderScheduler.
                ReminderStore reminderRepository3 = (ReminderStore) scope17.a(null, y_2.a.b(ReminderStore.class), null);
                ReminderRepository reminderRepository4 = (ReminderRepository) scope17.a(null, y_2.a.b(ReminderRepository.class), null);
                return new ReminderMigrator(reminderRepository3, reminderRepository4, (ScreenTracker) scope17.a(null, y_2.a.b(ScreenTracker.class), null), (ReminderScheduler) scope17.a(null, y_2.a.b(ReminderScheduler.class), null));
            case 17:
                pl.b_2 scope18 = (pl.b_2) objA;
                ml.a_2 it18 = (ml.a_2) objB;
                a0_2.z(scope18, "$this$single");
                a0_2.z(it18, "it");
                application = bk.a0_2.p(scope18);
                return new FirebaseAnalyticsProvider(application);
            case 18:
                pl.b_2 scope19 = (pl.b_2) objA;
                ml.a_2 it19 = (ml.a_2) objB;
                a0_2.z(scope19, "$this$single");
                a0_2.z(it19, "it");
                RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.INSTANCE;
                // The flag is read from RemoteConfigHelper once, when this case runs, and is
                // passed as a primitive boolean. A later change to that config value does not
                // reach an already built ReminderAutoScheduler.
                boolean autoSetWeeklyReminder = RemoteConfigHelper.getBoolean("auto_set_weekly_reminder");
                return new ReminderAutoScheduler(autoSetWeeklyReminder, (BackupService) scope19.a(null, y_2.a.b(BackupService.class), null), (GetRemindersUseCase) scope19.a(null, y_2.a.b(GetRemindersUseCase.class), null), (EventTracker) scope19.a(null, y_2.a.b(EventTracker.class), null), (ScreenTracker) scope19.a(null, y_2.a.b(ScreenTracker.class), null));
            case 19:
                pl.b_2 scope20 = (pl.b_2) objA;
                ml.a_2 it20 = (ml.a_2) objB;
                a0_2.z(scope20, "$this$viewModel");
                a0_2.z(it20, "it");
                Application application4 = (Application) scope20.a(null, y_2.a.b(Application.class), null);
                CalculationRepository calculationRepository3 = (CalculationRepository) scope20.a(null, y_2.a.b(CalculationRepository.class), null);
                return new WaistToHipsViewModel(application4, calculationRepository3, (UserRecord) scope20.a(null, y_2.a.b(UserRecord.class), null));
            case 20:
                pl.b_2 scope21 = (pl.b_2) objA;
                ml.a_2 it21 = (ml.a_2) objB;
                a0_2.z(scope21, "$this$viewModel");
                a0_2.z(it21, "it");
                BillingManager billingManager = (BillingManager) scope21.a(null, y_2.a.b(BillingManager.class), null);
                CalculationRepository calculationRepository4 = (CalculationRepository) scope21.a(null, y_2.a.b(CalculationRepository.class), null);
                return new CalculatedValuesViewModel(billingManager, calculationRepository4);
            case 21:
                pl.b_2 scope22 = (pl.b_2) objA;
                ml.a_2 it22 = (ml.a_2) objB;
                a0_2.z(scope22, "$this$viewModel");
                a0_2.z(it22, "it");
                BillingManager billingManager2 = (BillingManager) scope22.a(null, y_2.a.b(BillingManager.class), null);
                return new SubscriptionViewModel(billingManager2);
            case 22:
                pl.b_2 scope23 = (pl.b_2) objA;
                ml.a_2 it23 = (ml.a_2) objB;
                a0_2.z(scope23, "$this$single");
                a0_2.z(it23, "it");
                // The database is built from the Application under the name calculations-database.
                // The builder's l and m_3 fields are assigned before b() produces the
                // CalculationsDatabase.
                b0_2 databaseBuilder = dc.a_2.s(bk.a0_2.p(scope23), CalculationsDatabase.class, "calculations-database");
                databaseBuilder.l = false;
                databaseBuilder.m_3 = true;
                return (CalculationsDatabase) databaseBuilder.b();
            case 23:
                pl.b_2 scope24 = (pl.b_2) objA;
                ml.a_2 it24 = (ml.a_2) objB;
                a0_2.z(scope24, "$this$single");
                a0_2.z(it24, "it");
                // This returns the DAO of whatever CalculationsDatabase the scope supplies, the
                // type case 22 builds, instead of building a database here.
                return ((CalculationsDatabase) scope24.a(null, y_2.a.b(CalculationsDatabase.class), null)).calculationsDao();
            case 24:
                pl.b_2 scope25 = (pl.b_2) objA;
                ml.a_2 it25 = (ml.a_2) objB;
                a0_2.z(scope25, "$this$single");
                a0_2.z(it25, "it");
                // OffersDataSource, OffersRepository and OffersHolder are all built inline with no
                // scope lookups. OffersDataSource gets the literal 2.
                return new OffersHolder(new OffersRepository(new OffersDataSource(2)));
            case 25:
                pl.b_2 scope26 = (pl.b_2) objA;
                ml.a_2 it26 = (ml.a_2) objB;
                a0_2.z(scope26, "$this$single");
                a0_2.z(it26, "it");
                application = bk.a0_2.p(scope26);
                return new UnitsSettings(application);
            case 26:
                pl.b_2 scope27 = (pl.b_2) objA;
                ml.a_2 it27 = (ml.a_2) objB;
                a0_2.z(scope27, "$this$single");
                a0_2.z(it27, "it");
                // CalculationRepository takes a CalculationsDao, the type case 23 returns, and an
                // AnalyticsTracker, in that order.
                return new CalculationRepository((CalculationsDao) scope27.a(null, y_2.a.b(CalculationsDao.class), null), (AnalyticsTracker) scope27.a(null, y_2.a.b(AnalyticsTracker.class), null));
            case 27:
                pl.b_2 scope28 = (pl.b_2) objA;
                ml.a_2 it28 = (ml.a_2) objB;
                a0_2.z(scope28, "$this$single");
                a0_2.z(it28, "it");
                // Same construction as case 26, so indices 26 and 27 give equivalent
                // CalculationRepository objects built from the same two input types.
                return new CalculationRepository((CalculationsDao) scope28.a(null, y_2.a.b(CalculationsDao.class), null), (AnalyticsTracker) scope28.a(null, y_2.a.b(AnalyticsTracker.class), null));
            case 28:
                pl.b_2 scope29 = (pl.b_2) objA;
                ml.a_2 it29 = (ml.a_2) objB;
                a0_2.z(scope29, "$this$single");
                a0_2.z(it29, "it");
                // The controller takes CalculationRepository, MeasurementRepository and
                // GenderSettings in that order. MeasurementRepository is the type the default
                // branch returns.
                return new CalculatorController((CalculationRepository) scope29.a(null, y_2.a.b(CalculationRepository.class), null), (MeasurementRepository) scope29.a(null, y_2.a.b(MeasurementRepository.class), null), (GenderSettings) scope29.a(null, y_2.a.b(GenderSettings.class), null));
            // Returns the static MeasurementRepository.INSTANCE instead of constructing an object.
            default:
                pl.b_2 scope30 = (pl.b_2) objA;
                ml.a_2 it30 = (ml.a_2) objB;
                a0_2.z(scope30, "$this$single");
                a0_2.z(it30, "it");
                return MeasurementRepository.INSTANCE;
        }
    }
}
