/*
 * Builds and returns one new object per call of invoke, and the int index fixed at construction
 * picks which class is built. Each branch first casts its two untyped arguments to b_2 and a_2 and
 * passes both to a0_2.z with a label. It then collects constructor arguments from three places:
 * bk.a0_2.p, calls of the form x.a(null, y_2.a.b(Type.class), null) on the first argument, or, in
 * two branches, a static instance or FirebaseAnalytics.getInstance. Indices 0 to 17 and 21 use the
 * "$this$viewModel" label, indices 19, 20 and 22 use "$this$factory", and indices 18, 23 to 28 and
 * the default use "$this$single". invoke writes no fields, so one shared instance can be called
 * any number of times.
 */
package app.di4;

import android.app.Application;
import android.content.Context;

import ads.AnalyticsInitializer;
import affiliate.OffersHolder;
import affiliate2.AffiliateViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.ContextStringLoader;
import app.analytics.ScreenTracker;
import app.analytics.StringLoader;
import app.background.InstructionsPresenter;
import app.billing.BillingManager;
import app.lorritra.wizard.AnalyticsEventLogger;
import app.lorritra.wizard.OnboardingViewModel;
import app.calorie.CalorieGoalViewModel;
import app.chart2.StatsViewModel;
import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.syvivel.ExportRepository;
import app.syvivel.GenderSettings;
import app.syvivel.GoalsRepository;
import app.syvivel.MeasurementRepository;
import app.syvivel.MeasurementRepository2;
import app.syvivel.MeasurementRepository3;
import app.syvivel.ThemeInitializer;
import app.syvivel.UnitsPreferences;
import app.syvivel.UserRecord;
import app.fit.WeightViewModel;
import app.goals2.GoalRemindersRepo;
import app.goals2.GoalReminderScheduler;
import app.height.HeightViewModel;
import app.height.ProfileViewModel;
import app.measurements.InterstitialAdViewModel;
import app.measurements.MeasurementViewModel;
import app.measurements.ui.IndexViewModel;
import app.measurements.ui.MeasurementListViewModel;
import app.quickadd.QuickAddViewModel;
import app.reminder.AlarmManagerHolder;
import app.reminder.ReminderScheduler;
import app.reminder.ShareSettings;
import app.reminders2.BackupService;
import app.reminders2.ReminderAutoScheduler;
import app.summary.SummaryViewModel;
import app.summary2.AuthProvider;
import app.summary2.SharedPreferencesSummarySettings;
import app.survey.OnboardingStateHolder;
import app.tracking.EventTracker;
import app.upsell.BillingViewModel;
import app.upsell.UpSellViewModel;
import app.viewmodel.BodyFatViewModel;

import com.talsaria.solbero.firebase_data_model.DateSelectionRepository;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import lh.n_2;

import mh.l_2;
import mh.y_2;
import mh.z_2;

import ml.a_2;

import pl.b_2;

import uc.a0_2;

/**
 * Koin definition lambdas (viewModel, single and factory); {@link #index} selects which definition is built.
 */
public final class DefinitionFactory extends l_2 implements n_2 {

    /**
     * One shared constant per index from 0 to 29, so callers can reuse an existing instance for a
     * branch instead of constructing a new one. FACTORY_N always carries index N.
     */
    public static final DefinitionFactory FACTORY_0 = new DefinitionFactory(0);
    public static final DefinitionFactory FACTORY_1 = new DefinitionFactory(1);
    public static final DefinitionFactory FACTORY_2 = new DefinitionFactory(2);
    public static final DefinitionFactory FACTORY_3 = new DefinitionFactory(3);
    public static final DefinitionFactory FACTORY_4 = new DefinitionFactory(4);
    public static final DefinitionFactory FACTORY_5 = new DefinitionFactory(5);
    public static final DefinitionFactory FACTORY_6 = new DefinitionFactory(6);
    public static final DefinitionFactory FACTORY_7 = new DefinitionFactory(7);
    public static final DefinitionFactory FACTORY_8 = new DefinitionFactory(8);
    public static final DefinitionFactory FACTORY_9 = new DefinitionFactory(9);
    public static final DefinitionFactory FACTORY_10 = new DefinitionFactory(10);
    public static final DefinitionFactory FACTORY_11 = new DefinitionFactory(11);
    public static final DefinitionFactory FACTORY_12 = new DefinitionFactory(12);
    public static final DefinitionFactory FACTORY_13 = new DefinitionFactory(13);
    public static final DefinitionFactory FACTORY_14 = new DefinitionFactory(14);
    public static final DefinitionFactory FACTORY_15 = new DefinitionFactory(15);
    public static final DefinitionFactory FACTORY_16 = new DefinitionFactory(16);
    public static final DefinitionFactory FACTORY_17 = new DefinitionFactory(17);
    public static final DefinitionFactory FACTORY_18 = new DefinitionFactory(18);
    public static final DefinitionFactory FACTORY_19 = new DefinitionFactory(19);
    public static final DefinitionFactory FACTORY_20 = new DefinitionFactory(20);
    public static final DefinitionFactory FACTORY_21 = new DefinitionFactory(21);
    public static final DefinitionFactory FACTORY_22 = new DefinitionFactory(22);
    public static final DefinitionFactory FACTORY_23 = new DefinitionFactory(23);
    public static final DefinitionFactory FACTORY_24 = new DefinitionFactory(24);
    public static final DefinitionFactory FACTORY_25 = new DefinitionFactory(25);
    public static final DefinitionFactory FACTORY_26 = new DefinitionFactory(26);
    public static final DefinitionFactory FACTORY_27 = new DefinitionFactory(27);
    public static final DefinitionFactory FACTORY_28 = new DefinitionFactory(28);
    /**
     * Index 29 has no case label of its own, so this constant is the one that reaches the default
     * branch and builds an AnalyticsInitializer.
     */
    public static final DefinitionFactory FACTORY_29 = new DefinitionFactory(29);
    /**
     * Selects the switch branch in invoke. It is final and set once in the constructor, so a given
     * instance builds the same class on every call.
     */
    public final int index;

    /**
     * Accepts any int. Values 0 to 28 select their matching case, and every other value, including
     * 29, negatives and anything above 29, falls through to the default branch.
     */
    public DefinitionFactory(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Casts obj to b_2 and obj2 to a_2 in every branch. Passing arguments of other types therefore
     * throws ClassCastException before any object is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read on every call whatever the index, but only case 22 uses it.
        MeasurementRepository2 measurementRepository2 = MeasurementRepository2.INSTANCE;
        int i = this.index;
        // Each case stands alone and returns, so no branch falls through into the next. Adding a
        // new definition means adding a case before default and a matching constant above.
        switch (i) {
            case 0:
                b_2 viewModel = (b_2) obj;
                a_2 it = (a_2) obj2;
                // Every branch makes this pair of a0_2.z calls, and the label string is what
                // separates the three groups of branches. The second argument is passed to a0_2.z
                // and is not read again anywhere.
                a0_2.z(viewModel, "$this$viewModel");
                a0_2.z(it, "it");
                // The Application here comes from bk.a0_2.p on the first argument, not from an
                // x.a(...) lookup. Cases 10, 24, 25 and 27 differ, because they obtain their
                // Application or Context through x.a(...).
                Application application = bk.a0_2.p(viewModel);
                // Each lookup passes null, a value from y_2.a.b for the class literal, and null.
                // The result is cast to the wanted type, so a returned object of another type
                // throws ClassCastException here.
                WeightViewModel weightViewModel = (WeightViewModel) viewModel.a(null, y_2.a.b(WeightViewModel.class), null);
                return new StatsViewModel(application, weightViewModel);
            case 1:
                b_2 viewModel2 = (b_2) obj;
                a_2 it2 = (a_2) obj2;
                a0_2.z(viewModel2, "$this$viewModel");
                a0_2.z(it2, "it");
                Application application2 = bk.a0_2.p(viewModel2);
                // y_2.a is held in a local only because this branch makes more than one lookup.
                // Branches with a single lookup call y_2.a.b inline instead.
                z_2 reflectionFactory = y_2.a;
                GenderSettings genderSettings = (GenderSettings) viewModel2.a(null, reflectionFactory.b(GenderSettings.class), null);
                AuthProvider authProvider = (AuthProvider) viewModel2.a(null, reflectionFactory.b(AuthProvider.class), null);
                return new ProfileViewModel(application2, genderSettings, authProvider);
            case 2:
                b_2 viewModel3 = (b_2) obj;
                a_2 it3 = (a_2) obj2;
                a0_2.z(viewModel3, "$this$viewModel");
                a0_2.z(it3, "it");
                Application application3 = bk.a0_2.p(viewModel3);
                // Needs only the Application, so this branch makes no x.a(...) lookup.
                return new HeightViewModel(application3);
            case 3:
                b_2 viewModel4 = (b_2) obj;
                a_2 it4 = (a_2) obj2;
                a0_2.z(viewModel4, "$this$viewModel");
                a0_2.z(it4, "it");
                z_2 reflectionFactory2 = y_2.a;
                BillingManager billingManager = (BillingManager) viewModel4.a(null, reflectionFactory2.b(BillingManager.class), null);
                StringLoader stringLoader = (StringLoader) viewModel4.a(null, reflectionFactory2.b(StringLoader.class), null);
                // The two lookups run in the order of the constructor's parameters, BillingManager
                // first and StringLoader second.
                return new UpSellViewModel(billingManager, stringLoader);
            case 4:
                b_2 viewModel5 = (b_2) obj;
                a_2 it5 = (a_2) obj2;
                a0_2.z(viewModel5, "$this$viewModel");
                a0_2.z(it5, "it");
                BillingManager billingManager2 = (BillingManager) viewModel5.a(null, y_2.a.b(BillingManager.class), null);
                // Uses the same BillingManager.class lookup as cases 3 and 9, which build
                // UpSellViewModel and SummaryViewModel.
                return new BillingViewModel(billingManager2);
            case 5:
                b_2 viewModel6 = (b_2) obj;
                a_2 it6 = (a_2) obj2;
                a0_2.z(viewModel6, "$this$viewModel");
                a0_2.z(it6, "it");
                // Takes no constructor arguments. The cast and a0_2.z calls above still run, so a
                // wrongly typed argument fails here as well.
                return new MeasurementListViewModel();
            case 6:
                b_2 viewModel7 = (b_2) obj;
                a_2 it7 = (a_2) obj2;
                a0_2.z(viewModel7, "$this$viewModel");
                a0_2.z(it7, "it");
                return new IndexViewModel();
            case 7:
                b_2 viewModel8 = (b_2) obj;
                a_2 it8 = (a_2) obj2;
                a0_2.z(viewModel8, "$this$viewModel");
                a0_2.z(it8, "it");
                Application application4 = bk.a0_2.p(viewModel8);
                z_2 reflectionFactory3 = y_2.a;
                CalculationRepository calculationRepository = (CalculationRepository) viewModel8.a(null, reflectionFactory3.b(CalculationRepository.class), null);
                UserRecord userRecord = (UserRecord) viewModel8.a(null, reflectionFactory3.b(UserRecord.class), null);
                // The Application comes first and the two lookups follow, matching the
                // CalorieGoalViewModel constructor order of Application, CalculationRepository,
                // UserRecord.
                return new CalorieGoalViewModel(application4, calculationRepository, userRecord);
            case 8:
                b_2 viewModel9 = (b_2) obj;
                a_2 it9 = (a_2) obj2;
                a0_2.z(viewModel9, "$this$viewModel");
                a0_2.z(it9, "it");
                z_2 reflectionFactory4 = y_2.a;
                CalculationRepository calculationRepository2 = (CalculationRepository) viewModel9.a(null, reflectionFactory4.b(CalculationRepository.class), null);
                GoalsRepository goalsRepository = (GoalsRepository) viewModel9.a(null, reflectionFactory4.b(GoalsRepository.class), null);
                UserRecord userRecord2 = (UserRecord) viewModel9.a(null, reflectionFactory4.b(UserRecord.class), null);
                // Fully qualified because a second class with the simple name
                // CalculatedValuesViewModel is built in case 12. This one, from app.goals, also
                // takes a GoalsRepository.
                return new app.goals.CalculatedValuesViewModel(calculationRepository2, goalsRepository, userRecord2);
            case 9:
                b_2 viewModel10 = (b_2) obj;
                a_2 it10 = (a_2) obj2;
                a0_2.z(viewModel10, "$this$viewModel");
                a0_2.z(it10, "it");
                Application application5 = bk.a0_2.p(viewModel10);
                z_2 reflectionFactory5 = y_2.a;
                AnalyticsInitializer analyticsInitializer = (AnalyticsInitializer) viewModel10.a(null, reflectionFactory5.b(AnalyticsInitializer.class), null);
                CalculatedValuesRepository calculatedValuesRepository = (CalculatedValuesRepository) viewModel10.a(null, reflectionFactory5.b(CalculatedValuesRepository.class), null);
                ExportRepository exportRepository = (ExportRepository) viewModel10.a(null, reflectionFactory5.b(ExportRepository.class), null);
                BillingManager billingManager3 = (BillingManager) viewModel10.a(null, reflectionFactory5.b(BillingManager.class), null);
                UserRecord userRecord3 = (UserRecord) viewModel10.a(null, reflectionFactory5.b(UserRecord.class), null);
                BackupService backupService = (BackupService) viewModel10.a(null, reflectionFactory5.b(BackupService.class), null);
                OnboardingStateHolder onboardingStateHolder = (OnboardingStateHolder) viewModel10.a(null, reflectionFactory5.b(OnboardingStateHolder.class), null);
                ReminderAutoScheduler reminderAutoScheduler = (ReminderAutoScheduler) viewModel10.a(null, reflectionFactory5.b(ReminderAutoScheduler.class), null);
                ScreenTracker screenTracker = (ScreenTracker) viewModel10.a(null, reflectionFactory5.b(ScreenTracker.class), null);
                // Ten constructor arguments: the Application, then nine lookups made in the same
                // order as the constructor's parameters. Reordering either the lookups or the
                // parameters changes which object fills which slot only if the types also change,
                // because each lookup is keyed by its class literal.
                return new SummaryViewModel(application5, analyticsInitializer, calculatedValuesRepository, exportRepository, billingManager3, userRecord3, backupService, onboardingStateHolder, reminderAutoScheduler, screenTracker);
            case 10:
                b_2 viewModel11 = (b_2) obj;
                a_2 it11 = (a_2) obj2;
                a0_2.z(viewModel11, "$this$viewModel");
                a0_2.z(it11, "it");
                z_2 reflectionFactory6 = y_2.a;
                // Unlike the other view model branches, the Application here comes from an
                // x.a(...) lookup keyed by Application.class, not from bk.a0_2.p.
                Application application6 = (Application) viewModel11.a(null, reflectionFactory6.b(Application.class), null);
                CalculationRepository calculationRepository3 = (CalculationRepository) viewModel11.a(null, reflectionFactory6.b(CalculationRepository.class), null);
                UserRecord userRecord4 = (UserRecord) viewModel11.a(null, reflectionFactory6.b(UserRecord.class), null);
                return new BodyFatViewModel(application6, calculationRepository3, userRecord4);
            case 11:
                b_2 viewModel12 = (b_2) obj;
                a_2 it12 = (a_2) obj2;
                a0_2.z(viewModel12, "$this$viewModel");
                a0_2.z(it12, "it");
                z_2 reflectionFactory7 = y_2.a;
                StringLoader stringLoader2 = (StringLoader) viewModel12.a(null, reflectionFactory7.b(StringLoader.class), null);
                UserRecord userRecord5 = (UserRecord) viewModel12.a(null, reflectionFactory7.b(UserRecord.class), null);
                CalculatedValuesRepository calculatedValuesRepository2 = (CalculatedValuesRepository) viewModel12.a(null, reflectionFactory7.b(CalculatedValuesRepository.class), null);
                ThemeInitializer themeInitializer = (ThemeInitializer) viewModel12.a(null, reflectionFactory7.b(ThemeInitializer.class), null);
                ExportRepository exportRepository2 = (ExportRepository) viewModel12.a(null, reflectionFactory7.b(ExportRepository.class), null);
                DateSelectionStore dateSelectionStore = (DateSelectionStore) viewModel12.a(null, reflectionFactory7.b(DateSelectionStore.class), null);
                GenderSettings genderSettings2 = (GenderSettings) viewModel12.a(null, reflectionFactory7.b(GenderSettings.class), null);
                AuthProvider authProvider2 = (AuthProvider) viewModel12.a(null, reflectionFactory7.b(AuthProvider.class), null);
                // Fully qualified to tell it apart from the SummaryViewModel of app.summary built
                // in case 9. This one takes eight looked-up arguments and no Application.
                return new app.summary2.SummaryViewModel(stringLoader2, userRecord5, calculatedValuesRepository2, themeInitializer, exportRepository2, dateSelectionStore, genderSettings2, authProvider2);
            case 12:
                b_2 viewModel13 = (b_2) obj;
                a_2 it13 = (a_2) obj2;
                a0_2.z(viewModel13, "$this$viewModel");
                a0_2.z(it13, "it");
                z_2 reflectionFactory8 = y_2.a;
                CalculationRepository calculationRepository4 = (CalculationRepository) viewModel13.a(null, reflectionFactory8.b(CalculationRepository.class), null);
                UserRecord userRecord6 = (UserRecord) viewModel13.a(null, reflectionFactory8.b(UserRecord.class), null);
                // The app.calculations variant of CalculatedValuesViewModel. It differs from case
                // 8 only by having no GoalsRepository argument.
                return new app.calculations.CalculatedValuesViewModel(calculationRepository4, userRecord6);
            case 13:
                b_2 viewModel14 = (b_2) obj;
                a_2 it14 = (a_2) obj2;
                a0_2.z(viewModel14, "$this$viewModel");
                a0_2.z(it14, "it");
                z_2 reflectionFactory9 = y_2.a;
                MeasurementRepository measurementRepository = (MeasurementRepository) viewModel14.a(null, reflectionFactory9.b(MeasurementRepository.class), null);
                GoalsRepository goalsRepository2 = (GoalsRepository) viewModel14.a(null, reflectionFactory9.b(GoalsRepository.class), null);
                // MeasurementRepository is looked up here. MeasurementRepository2, read at the top
                // of invoke, is not used by this branch.
                return new MeasurementViewModel(measurementRepository, goalsRepository2);
            case 14:
                b_2 viewModel15 = (b_2) obj;
                a_2 it15 = (a_2) obj2;
                a0_2.z(viewModel15, "$this$viewModel");
                a0_2.z(it15, "it");
                Application application7 = bk.a0_2.p(viewModel15);
                OffersHolder offersHolder = (OffersHolder) viewModel15.a(null, y_2.a.b(OffersHolder.class), null);
                // Cases 14, 17 and 21 each pair the Application with an OffersHolder lookup, and
                // each builds a different view model class.
                return new InterstitialAdViewModel(application7, offersHolder);
            case 15:
                b_2 viewModel16 = (b_2) obj;
                a_2 it16 = (a_2) obj2;
                a0_2.z(viewModel16, "$this$viewModel");
                a0_2.z(it16, "it");
                z_2 reflectionFactory10 = y_2.a;
                StringLoader stringLoader3 = (StringLoader) viewModel16.a(null, reflectionFactory10.b(StringLoader.class), null);
                UnitsPreferences unitsPreferences = (UnitsPreferences) viewModel16.a(null, reflectionFactory10.b(UnitsPreferences.class), null);
                GenderSettings genderSettings3 = (GenderSettings) viewModel16.a(null, reflectionFactory10.b(GenderSettings.class), null);
                // The Application is fetched between the lookups so that it lands in the fourth
                // constructor slot of OnboardingViewModel, after GenderSettings and before
                // EventTracker.
                Application application8 = bk.a0_2.p(viewModel16);
                EventTracker eventTracker = (EventTracker) viewModel16.a(null, reflectionFactory10.b(EventTracker.class), null);
                return new OnboardingViewModel(stringLoader3, unitsPreferences, genderSettings3, application8, eventTracker);
            case 16:
                b_2 viewModel17 = (b_2) obj;
                a_2 it17 = (a_2) obj2;
                a0_2.z(viewModel17, "$this$viewModel");
                a0_2.z(it17, "it");
                // FirebaseAnalytics.getInstance takes a Context, and the Application returned by
                // bk.a0_2.p is one. This is the only branch that builds a constructor argument
                // directly rather than through bk.a0_2.p or x.a(...).
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(bk.a0_2.p(viewModel17));
                // The returned instance is handed to a0_2.y together with the text of the call
                // that produced it, before it is passed on.
                a0_2.y(firebaseAnalytics, "getInstance(androidApplication())");
                EventTracker eventTracker2 = (EventTracker) viewModel17.a(null, y_2.a.b(EventTracker.class), null);
                return new AnalyticsEventLogger(firebaseAnalytics, eventTracker2);
            case 17:
                b_2 viewModel18 = (b_2) obj;
                a_2 it18 = (a_2) obj2;
                a0_2.z(viewModel18, "$this$viewModel");
                a0_2.z(it18, "it");
                // The OffersHolder lookup runs before the Application is fetched, but the
                // constructor still takes the Application first and the OffersHolder second.
                OffersHolder offersHolder2 = (OffersHolder) viewModel18.a(null, y_2.a.b(OffersHolder.class), null);
                Application application9 = bk.a0_2.p(viewModel18);
                return new AffiliateViewModel(application9, offersHolder2);
            case 18:
                b_2 single = (b_2) obj;
                a_2 it19 = (a_2) obj2;
                // "$this$single" is the label used by cases 18, 23 to 28 and the default branch.
                a0_2.z(single, "$this$single");
                a0_2.z(it19, "it");
                Application application10 = bk.a0_2.p(single);
                // Wraps the Application in a ContextStringLoader. StringLoader lookups in cases 3,
                // 11, 15 and 20 ask for the StringLoader type, not for ContextStringLoader by
                // name.
                return new ContextStringLoader(application10);
            case 19:
                b_2 factory = (b_2) obj;
                a_2 it20 = (a_2) obj2;
                // "$this$factory" is the label used only by cases 19, 20 and 22.
                a0_2.z(factory, "$this$factory");
                a0_2.z(it20, "it");
                // Builds a ThemeInitializer without arguments. Case 11 separately asks for a
                // ThemeInitializer through a lookup.
                return new ThemeInitializer();
            case 20:
                b_2 factory2 = (b_2) obj;
                a_2 it21 = (a_2) obj2;
                a0_2.z(factory2, "$this$factory");
                a0_2.z(it21, "it");
                z_2 reflectionFactory11 = y_2.a;
                StringLoader stringLoader4 = (StringLoader) factory2.a(null, reflectionFactory11.b(StringLoader.class), null);
                UnitsPreferences unitsPreferences2 = (UnitsPreferences) factory2.a(null, reflectionFactory11.b(UnitsPreferences.class), null);
                // Both lookups run before the constructor call, in its parameter order:
                // StringLoader first, then UnitsPreferences.
                return new MeasurementRepository3(stringLoader4, unitsPreferences2);
            case 21:
                b_2 viewModel19 = (b_2) obj;
                a_2 it22 = (a_2) obj2;
                a0_2.z(viewModel19, "$this$viewModel");
                a0_2.z(it22, "it");
                Application application11 = bk.a0_2.p(viewModel19);
                OffersHolder offersHolder3 = (OffersHolder) viewModel19.a(null, y_2.a.b(OffersHolder.class), null);
                // Same dependencies as case 14, the Application and an OffersHolder, but the
                // result is a QuickAddViewModel.
                return new QuickAddViewModel(application11, offersHolder3);
            case 22:
                b_2 factory3 = (b_2) obj;
                a_2 it23 = (a_2) obj2;
                a0_2.z(factory3, "$this$factory");
                a0_2.z(it23, "it");
                // The only branch that uses the MeasurementRepository2.INSTANCE value read before
                // the switch. It makes no lookups of its own.
                return new DateSelectionRepository(measurementRepository2);
            case 23:
                b_2 single2 = (b_2) obj;
                a_2 it24 = (a_2) obj2;
                a0_2.z(single2, "$this$single");
                a0_2.z(it24, "it");
                Application application12 = bk.a0_2.p(single2);
                // Needs only the Application from bk.a0_2.p.
                return new SharedPreferencesSummarySettings(application12);
            case 24:
                b_2 single3 = (b_2) obj;
                a_2 it25 = (a_2) obj2;
                a0_2.z(single3, "$this$single");
                a0_2.z(it25, "it");
                // Looks up a Context by Context.class instead of using bk.a0_2.p, as cases 25 and
                // 27 also do.
                Context context = (Context) single3.a(null, y_2.a.b(Context.class), null);
                return new InstructionsPresenter(context);
            case 25:
                b_2 single4 = (b_2) obj;
                a_2 it26 = (a_2) obj2;
                a0_2.z(single4, "$this$single");
                a0_2.z(it26, "it");
                z_2 reflectionFactory12 = y_2.a;
                Context context2 = (Context) single4.a(null, reflectionFactory12.b(Context.class), null);
                GoalsRepository goalsRepository3 = (GoalsRepository) single4.a(null, reflectionFactory12.b(GoalsRepository.class), null);
                GoalRemindersRepo goalRemindersRepo = (GoalRemindersRepo) single4.a(null, reflectionFactory12.b(GoalRemindersRepo.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) single4.a(null, reflectionFactory12.b(AnalyticsTracker.class), null);
                // Four lookups made in constructor order: Context, GoalsRepository,
                // GoalRemindersRepo, AnalyticsTracker. Case 26 also builds a GoalRemindersRepo,
                // and both branches use an AnalyticsTracker lookup.
                return new GoalReminderScheduler(context2, goalsRepository3, goalRemindersRepo, analyticsTracker);
            case 26:
                b_2 single5 = (b_2) obj;
                a_2 it27 = (a_2) obj2;
                a0_2.z(single5, "$this$single");
                a0_2.z(it27, "it");
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) single5.a(null, y_2.a.b(AnalyticsTracker.class), null);
                // Cases 25 to 28 and the default branch all look up AnalyticsTracker.class, and
                // this branch needs nothing else.
                return new GoalRemindersRepo(analyticsTracker2);
            case 27:
                b_2 single6 = (b_2) obj;
                a_2 it28 = (a_2) obj2;
                a0_2.z(single6, "$this$single");
                a0_2.z(it28, "it");
                z_2 reflectionFactory13 = y_2.a;
                ShareSettings shareSettings = (ShareSettings) single6.a(null, reflectionFactory13.b(ShareSettings.class), null);
                Context context3 = (Context) single6.a(null, reflectionFactory13.b(Context.class), null);
                // ShareSettings is looked up before Context, matching the ReminderScheduler
                // constructor order of ShareSettings first and Context second.
                return new ReminderScheduler(shareSettings, context3);
            case 28:
                b_2 single7 = (b_2) obj;
                a_2 it29 = (a_2) obj2;
                a0_2.z(single7, "$this$single");
                a0_2.z(it29, "it");
                Application application13 = bk.a0_2.p(single7);
                AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) single7.a(null, y_2.a.b(AnalyticsTracker.class), null);
                // The Application here comes from bk.a0_2.p, while the AnalyticsTracker comes from
                // a lookup.
                return new AlarmManagerHolder(application13, analyticsTracker3);
            // Handles index 29 and every value without its own case. A constructor argument
            // outside 0 to 29 therefore also yields an AnalyticsInitializer instead of an error.
            default:
                b_2 single8 = (b_2) obj;
                a_2 it30 = (a_2) obj2;
                a0_2.z(single8, "$this$single");
                a0_2.z(it30, "it");
                AnalyticsTracker analyticsTracker4 = (AnalyticsTracker) single8.a(null, y_2.a.b(AnalyticsTracker.class), null);
                // Case 9 looks up AnalyticsInitializer.class for SummaryViewModel, and this branch
                // is the one in this class that builds an AnalyticsInitializer.
                return new AnalyticsInitializer(analyticsTracker4);
        }
    }
}
