/*
 * Registers class keys and their factories into an ll.a_2 object, and an integer id fixed at
 * construction picks which set is registered. There are five static instances with ids 0 to 4.
 * invoke casts its argument and passes it to defineModule, which switches on the same id to run
 * one branch of registrations. Id 0 covers view models, measurement helpers, preferences, reminder
 * scheduling types and a bk.w_2 entry with a string qualifier; ids 1 to 4 cover calculation
 * storage, repositories and managers, Google Fit storage, and reminder storage. Each entry is an
 * hl.b_2 with a kind code of 1 or 2: kind-1 entries end up as jl.d_2 values that are passed on a
 * second time when the module's flag allows, while kind-2 entries are handed over once.
 */
package app.di4;

import ah.r_2;

import android.content.SharedPreferences;

import app.valdanor.ValdaNorPrefs;
import app.analytics.StringLoader;
import app.background.InstructionsPresenter;
import app.billing.BillingManager;
import app.bmi.SummaryViewModel;
import app.bodyfat.ui.BodyFatViewModel;
import app.bodyfatentry.BodyFatEntryViewModel;
import app.lorritra.CalculatorController;
import app.lorritra.wizard.AnalyticsEventLogger;
import app.lorritra.wizard.OnboardingViewModel;
import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.syvivel.ExportRepository;
import app.syvivel.GenderSettings;
import app.syvivel.GoalsRepository;
import app.syvivel.MeasurementRepository;
import app.syvivel.ReminderRepository;
import app.syvivel.ThemeInitializer;
import app.syvivel.UnitsPreferences;
import app.syvivel.UnitsSettings;
import app.syvivel.UserRecord;
import app.velnerix.BmiFlowProvider;
import app.velnerix.BodyFatFlowProvider;
import app.velnerix.BodyFatOverRangeHolder;
import app.velnerix.VelneRixDependencies;
import app.velnerix.VelneRixFlowProvider;
import app.velnerix.VelneRixRepos;
import app.velnerix.GetNavyBodyFatUseCase;
import app.velnerix.MeasurementFlowDeleter;
import app.velnerix.MeasurementFlowSaver;
import app.velnerix.MeasurementRepoHolder;
import app.velnerix.MeasurementResourceHolder;
import app.velnerix.NavyBodyFatDependencies;
import app.velnerix.ResourceDateProvider;
import app.velnerix.SaveMeasurementUseCase;
import app.calculations.CalculatedValuesViewModel;
import app.calculations.store.CalculationsDao;
import app.calorie.CalorieGoalViewModel;
import app.chart2.StatsViewModel;
import app.chart2.SubscriptionViewModel;
import app.editgoal.EditGoalViewModel;
import app.fit.FitDataSource;
import app.fit.GoogleFitManager;
import app.fit.WeightViewModel;
import app.gallery.PhotosViewModel;
import app.goals2.GoalReminderScheduler;
import app.goals2.GoalRemindersRepo;
import app.goals2.GoalsViewModel;
import app.height.HeightViewModel;
import app.height.ProfileViewModel;
import app.loading.CalculatorViewModel;
import app.measurements.InterstitialAdViewModel;
import app.measurements.MeasurementViewModel;
import app.measurements.ui.AdViewModel;
import app.measurements.ui.IndexViewModel;
import app.measurements.ui.MeasurementListViewModel;
import app.quickadd.QuickAddViewModel;
import app.reminder.ReminderScheduler;
import app.reminder.ShareSettings;
import app.reminders.AlarmScheduler;
import app.reminders.FlexibleAlarmSetter;
import app.reminders.PendingIntentFactory;
import app.reminders.ReminderTimeCalculator;
import app.reminders.flexible.FlexibleReminderRepository;
import app.reminders2.BackupService;
import app.reminders2.ReminderAutoScheduler;
import app.reminders2.ReminderPreferences;
import app.reminders2.ReminderStateManager;
import app.reminders3.ReminderViewModel;
import app.remindersdb.ReminderDao;
import app.summary2.AuthProvider;
import app.survey.OnboardingStateHolder;
import app.survey.SurveyViewModel;
import app.tracking.EventTracker;
import app.tracking.SessionManager;
import app.upsell.BillingViewModel;
import app.upsell.UpSellViewModel;
import ui.calculator.WaistToHipsViewModel;

import affiliate.OffersHolder;
import affiliate2.AffiliateViewModel;
import ads.AnalyticsInitializer;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;
import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.reminders.RemindersDatabase;
import com.talsaria.solbero.ui.reminders.data.ReminderMigrator;

import googlefit.dao.GoogleFitDao;

import java.util.Collection;

import lh.k_2;

import mh.l_2;
import mh.y_2;

import uc.a0_2;

/**
 * Each instance is one module recipe. The constructor fixes its id, and the object is then used
 * through invoke, which passes the ll.a_2 argument to defineModule and returns zg.p_2.a whichever
 * branch ran.
 */
public final class KoinModuleDefinition extends l_2 implements k_2 {
    /**
     * Static handles for the five recipes. The ids they get in the static block below, not their
     * declaration order here, decide which branch of defineModule runs.
     */
    public static final KoinModuleDefinition APP_MODULE;
    public static final KoinModuleDefinition CALCULATIONS_MODULE;
    public static final KoinModuleDefinition GOOGLE_FIT_MODULE;
    public static final KoinModuleDefinition PHOTOS_MODULE;
    public static final KoinModuleDefinition REMINDERS_MODULE;
    /**
     * Branch selector read by both switches. Values 0 to 3 pick a named case, and every other
     * value, including 4, falls to the default branch.
     */
    public final int moduleId;

    static {
        // Runs once at class load. Each handle gets a constant id that cannot change afterwards,
        // since moduleId is final.
        APP_MODULE = new KoinModuleDefinition(0);
        CALCULATIONS_MODULE = new KoinModuleDefinition(1);
        // PHOTOS_MODULE takes id 2 and GOOGLE_FIT_MODULE id 3, the reverse of their field order.
        // So PHOTOS_MODULE registers the repository set in case 2, and GOOGLE_FIT_MODULE registers
        // the Fit database set in case 3.
        PHOTOS_MODULE = new KoinModuleDefinition(2);
        GOOGLE_FIT_MODULE = new KoinModuleDefinition(3);
        REMINDERS_MODULE = new KoinModuleDefinition(4);
    }

    /**
     * The constructor is public, so callers can build extra instances; one with an id below 0 or
     * above 3 behaves exactly like REMINDERS_MODULE. The 1 passed to the superclass is the same
     * for every id.
     */
    public KoinModuleDefinition(int i) {
        super(1);
        this.moduleId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.moduleId) {
            case 0:
                defineModule((ll.a_2) obj);
                return unit;
            case 1:
                defineModule((ll.a_2) obj);
                return unit;
            case 2:
                defineModule((ll.a_2) obj);
                return unit;
            case 3:
                defineModule((ll.a_2) obj);
                return unit;
            default:
                defineModule((ll.a_2) obj);
                return unit;
        }
    }

    /**
     * Registers this instance's entries into module in a fixed order. Each entry is an hl.b_2
     * built from a first argument (ol.a_2.e, or jl.b_2.a() in the later part of case 0), a class
     * key, a qualifier, a factory object and a kind code. The qualifier is null except for the
     * bk.w_2 entry. Kind-1 entries become jl.d_2 values that may also go to c or d; kind-2 entries
     * go only to b or through a1.e_2.q.
     */
    public final void defineModule(ll.a_2 module) {
        jl.d_2 singleDefinition;
        switch (this.moduleId) {
            case 0:
                a0_2.z(module, "$this$module");
                // Kind-2 entries in this first run go through a1.e_2.q together with the module.
                // No flag test follows them, unlike the kind-1 entries further down.
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(BodyFatViewModel.class), null, DefinitionFactory.FACTORY_10, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(QuickAddViewModel.class), null, DefinitionFactory.FACTORY_21, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(CalculatorViewModel.class), null, AppDefinitions.DEFINITION_2, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(PhotosViewModel.class), null, AppDefinitions.DEFINITION_6, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(EditGoalViewModel.class), null, AppDefinitions.DEFINITION_7, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(GoalsViewModel.class), null, AppDefinitions.DEFINITION_14, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(WaistToHipsViewModel.class), null, AppDefinitions.DEFINITION_19, 2), module);
                // This branch registers three distinct CalculatedValuesViewModel classes: this one
                // from app.measurements2, and the app.goals and app.calculations ones below. Each
                // is its own class key, so none replaces another.
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(app.measurements2.CalculatedValuesViewModel.class), null, AppDefinitions.DEFINITION_20, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(SubscriptionViewModel.class), null, AppDefinitions.DEFINITION_21, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(StatsViewModel.class), null, DefinitionFactory.FACTORY_0, 2), module);
                // ProfileViewModel is the one kind-2 entry in this first run that is wrapped in
                // jl.a_2 and handed straight to module.b instead of going through a1.e_2.q.
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(ProfileViewModel.class), null, DefinitionFactory.FACTORY_1, 2)));
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(HeightViewModel.class), null, DefinitionFactory.FACTORY_2, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(UpSellViewModel.class), null, DefinitionFactory.FACTORY_3, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(BillingViewModel.class), null, DefinitionFactory.FACTORY_4, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementListViewModel.class), null, DefinitionFactory.FACTORY_5, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(IndexViewModel.class), null, DefinitionFactory.FACTORY_6, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(CalorieGoalViewModel.class), null, DefinitionFactory.FACTORY_7, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(app.goals.CalculatedValuesViewModel.class), null, DefinitionFactory.FACTORY_8, 2), module);
                // The app.summary and app.summary2 SummaryViewModel classes, plus the imported
                // app.bmi one registered later, are three separate keys with three different
                // factories.
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(app.summary.SummaryViewModel.class), null, DefinitionFactory.FACTORY_9, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(app.summary2.SummaryViewModel.class), null, DefinitionFactory.FACTORY_11, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(CalculatedValuesViewModel.class), null, DefinitionFactory.FACTORY_12, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementViewModel.class), null, DefinitionFactory.FACTORY_13, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(InterstitialAdViewModel.class), null, DefinitionFactory.FACTORY_14, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(OnboardingViewModel.class), null, DefinitionFactory.FACTORY_15, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(AnalyticsEventLogger.class), null, DefinitionFactory.FACTORY_16, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(AffiliateViewModel.class), null, DefinitionFactory.FACTORY_17, 2), module);
                // First kind-1 entry. a1.e_2.n receives the bean and the module and returns the
                // jl.d_2 kept in singleDefinition, which the flag test below then reuses.
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(StringLoader.class), null, DefinitionFactory.FACTORY_18, 1), module);
                // The entry is appended to module.c only when module.a is true; with the flag
                // false, the a1.e_2.n call is all that happens for it. The same two steps repeat
                // for every a1.e_2.n entry in this branch, from StringLoader to ValdaNorPrefs.
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // ThemeInitializer, ExportRepository and DateSelectionStore take kind 2 even
                // though they sit among kind-1 entries, so they get no flag-gated step.
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(ThemeInitializer.class), null, DefinitionFactory.FACTORY_19, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(ExportRepository.class), null, DefinitionFactory.FACTORY_20, 2), module);
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(DateSelectionStore.class), null, DefinitionFactory.FACTORY_22, 2), module);
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(AuthProvider.class), null, DefinitionFactory.FACTORY_23, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(InstructionsPresenter.class), null, DefinitionFactory.FACTORY_24, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GoalReminderScheduler.class), null, DefinitionFactory.FACTORY_25, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GoalRemindersRepo.class), null, DefinitionFactory.FACTORY_26, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(ReminderScheduler.class), null, DefinitionFactory.FACTORY_27, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(ShareSettings.class), null, DefinitionFactory.FACTORY_28, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(AnalyticsInitializer.class), null, DefinitionFactory.FACTORY_29, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // The factories switch here from DefinitionFactory constants to AppDefinitions
                // constants. Which constant backs which key is fixed only by these lines, so
                // swapping two constants would silently swap the factories behind their keys.
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(BillingManager.class), null, AppDefinitions.DEFINITION_0, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(UserRecord.class), null, AppDefinitions.DEFINITION_1, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // SharedPreferences is keyed by the Android interface itself, and this is the only
                // entry in these modules under that key.
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(SharedPreferences.class), null, AppDefinitions.DEFINITION_3, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(ValdaNorPrefs.class), null, AppDefinitions.DEFINITION_4, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // UnitsSettings is also bound as UnitsPreferences
                hl.b_2 unitsSettingsBean = new hl.b_2(ol.a_2.e, y_2.a.b(UnitsSettings.class), null, new KoinDefinition(26), 1);
                singleDefinition = new jl.d_2(unitsSettingsBean);
                // f is reassigned before module.b receives the wrapper, so the extra
                // UnitsPreferences key is already on the bean when it is registered.
                unitsSettingsBean.f = r_2.f2((Collection) unitsSettingsBean.f, y_2.a.b(UnitsPreferences.class));
                module.b(singleDefinition);
                // The wrapper goes to both module.b and module.c with no flag test, unlike the
                // a1.e_2.n entries above.
                module.c(singleDefinition);
                // This SummaryViewModel is the imported app.bmi class. Its factory is a fresh
                // ViewModelDefinitions instance rather than a shared constant.
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(SummaryViewModel.class), null, new ViewModelDefinitions(0), 2), module);
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(BodyFatEntryViewModel.class), null, AppDefinitions.DEFINITION_5, 2)));
                // From here on, kind-2 entries are wrapped in jl.a_2 and given to module.b
                // directly. Each of these nine, and the five after them, gets a fresh
                // KoinDefinition built from its own int. The ints run 17 to 25 and then 11 to 15,
                // so to match a key to its factory you read the int, not the position.
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementResourceHolder.class), null, new KoinDefinition(17), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(VelneRixDependencies.class), null, new KoinDefinition(18), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(GetNavyBodyFatUseCase.class), null, new KoinDefinition(19), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(BodyFatFlowProvider.class), null, new KoinDefinition(20), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(ResourceDateProvider.class), null, new KoinDefinition(21), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(VelneRixRepos.class), null, new KoinDefinition(22), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(SaveMeasurementUseCase.class), null, new KoinDefinition(23), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementFlowSaver.class), null, new KoinDefinition(24), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementFlowDeleter.class), null, new KoinDefinition(25), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(VelneRixFlowProvider.class), null, new KoinDefinition(11), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(BmiFlowProvider.class), null, new KoinDefinition(12), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementRepoHolder.class), null, new KoinDefinition(13), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(NavyBodyFatDependencies.class), null, new KoinDefinition(14), 2)));
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(BodyFatOverRangeHolder.class), null, new KoinDefinition(15), 2)));
                // ReminderViewModel uses ViewModelDefinitions(1). Ids 0 to 3 of that class go to
                // the app.bmi SummaryViewModel, this entry, AdViewModel and SurveyViewModel.
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a.b(ReminderViewModel.class), null, new ViewModelDefinitions(1), 2)));
                // FlexibleReminderRepository is also bound as the flexible ReminderRepository
                hl.b_2 flexibleReminderBean = new hl.b_2(ol.a_2.e, y_2.a.b(FlexibleReminderRepository.class), null, new KoinDefinition(27), 1);
                singleDefinition = new jl.d_2(flexibleReminderBean);
                flexibleReminderBean.f = r_2.f2((Collection) flexibleReminderBean.f, y_2.a.b(app.reminders.flexible.ReminderRepository.class));
                module.b(singleDefinition);
                // As with UnitsSettings, the wrapper goes to b and then c with no flag test.
                module.c(singleDefinition);
                // From BackupService on, class keys come from y_2.a(...) instead of y_2.a.b(...).
                // From ReminderPreferences on, the first bean argument is jl.b_2.a() instead of
                // ol.a_2.e.
                module.b(new jl.a_2(new hl.b_2(ol.a_2.e, y_2.a(BackupService.class), null, new KoinDefinition(16), 2)));
                // This is the only entry in all five branches with a non-null third bean argument.
                // It pairs the bk.w_2 key with an nl.a_2 built from the string "IODispatcher".
                nl.a_2 ioDispatcherQualifier = new nl.a_2("IODispatcher");
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(bk.w_2.class), ioDispatcherQualifier, AppDefinitions.DEFINITION_8, 1));
                module.b(singleDefinition);
                // Kind-1 entries from here on use the a() method and d(...) instead of the a field
                // and c.add. The shape stays the same: register with b, then pass on only when the
                // test is true.
                if (module.a()) {
                    module.d(singleDefinition);
                }
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(ReminderPreferences.class), null, AppDefinitions.DEFINITION_9, 2)));
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(ReminderStateManager.class), null, AppDefinitions.DEFINITION_10, 2)));
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(ReminderTimeCalculator.class), null, AppDefinitions.DEFINITION_11, 2)));
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(PendingIntentFactory.class), null, AppDefinitions.DEFINITION_12, 1));
                module.b(singleDefinition);
                if (module.a()) {
                    module.d(singleDefinition);
                }
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(AlarmScheduler.class), null, AppDefinitions.DEFINITION_13, 2)));
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(FlexibleAlarmSetter.class), null, AppDefinitions.DEFINITION_15, 2)));
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(ReminderMigrator.class), null, AppDefinitions.DEFINITION_16, 1));
                module.b(singleDefinition);
                if (module.a()) {
                    module.d(singleDefinition);
                }
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(AdViewModel.class), null, new ViewModelDefinitions(2), 2)));
                // EventTracker and OnboardingStateHolder use KoinDefinition ids 28 and 29, the
                // highest in this branch. Ids 26 and 27 back the two beans with extra keys above.
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(EventTracker.class), null, new KoinDefinition(28), 1));
                module.b(singleDefinition);
                if (module.a()) {
                    module.d(singleDefinition);
                }
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(SessionManager.class), null, AppDefinitions.DEFINITION_17, 1));
                module.b(singleDefinition);
                if (module.a()) {
                    module.d(singleDefinition);
                }
                module.b(new jl.a_2(new hl.b_2(jl.b_2.a(), y_2.a(SurveyViewModel.class), null, new ViewModelDefinitions(3), 2)));
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(ReminderAutoScheduler.class), null, AppDefinitions.DEFINITION_18, 1));
                module.b(singleDefinition);
                if (module.a()) {
                    module.d(singleDefinition);
                }
                singleDefinition = new jl.d_2(new hl.b_2(jl.b_2.a(), y_2.a(OnboardingStateHolder.class), null, new KoinDefinition(29), 1));
                module.b(singleDefinition);
                // For the branch's last entry the test is inverted to return early, which has the
                // same effect as the guarded call used for the other entries.
                if (!module.a()) {
                    return;
                }
                module.d(singleDefinition);
                return;
            // CALCULATIONS_MODULE: the calculations database, its DAO and OffersHolder, all kind
            // 1, each followed by the module.a test.
            case 1:
                a0_2.z(module, "$this$module");
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(CalculationsDatabase.class), null, AppDefinitions.DEFINITION_22, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(CalculationsDao.class), null, AppDefinitions.DEFINITION_23, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(OffersHolder.class), null, AppDefinitions.DEFINITION_24, 1), module);
                // Same inverted-test early return as at the end of case 0. With module.a false,
                // OffersHolder gets only the a1.e_2.n step.
                if (!module.a) {
                    return;
                }
                module.c.add(singleDefinition);
                return;
            // PHOTOS_MODULE, id 2: ten kind-1 entries covering repositories, PhotoSyncManager,
            // GoogleFitManager and settings, each followed by the module.a test.
            case 2:
                a0_2.z(module, "$this$module");
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(CalculationRepository.class), null, AppDefinitions.DEFINITION_26, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(CalculatedValuesRepository.class), null, AppDefinitions.DEFINITION_27, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(CalculatorController.class), null, AppDefinitions.DEFINITION_28, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(MeasurementRepository.class), null, AppDefinitions.DEFINITION_29, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // Factories switch here from AppDefinitions to KoinDefinition constants, starting
                // at DEFINITION_0. The UnitsPreferences entry at the end goes back to
                // AppDefinitions.DEFINITION_25.
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(PhotoSyncManager.class), null, KoinDefinition.DEFINITION_0, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GoalsRepository.class), null, KoinDefinition.DEFINITION_1, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // This is the app.syvivel ReminderRepository, a different type from the
                // app.reminders.flexible one bound through FlexibleReminderRepository in case 0.
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(ReminderRepository.class), null, KoinDefinition.DEFINITION_2, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GoogleFitManager.class), null, KoinDefinition.DEFINITION_3, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GenderSettings.class), null, KoinDefinition.DEFINITION_4, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // UnitsPreferences gets its own entry here. Case 0 also attaches the same key to
                // the UnitsSettings bean, so both APP_MODULE and PHOTOS_MODULE name it.
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(UnitsPreferences.class), null, AppDefinitions.DEFINITION_25, 1), module);
                if (!module.a) {
                    return;
                }
                module.c.add(singleDefinition);
                return;
            // GOOGLE_FIT_MODULE, id 3: three kind-1 storage entries in database, DAO, data source
            // order. They are followed by WeightViewModel, the only kind-2 entry outside case 0.
            case 3:
                a0_2.z(module, "$this$module");
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GoogleFitDatabase.class), null, KoinDefinition.DEFINITION_5, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(GoogleFitDao.class), null, KoinDefinition.DEFINITION_6, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(FitDataSource.class), null, KoinDefinition.DEFINITION_7, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                // Like every a1.e_2.q entry, this one has no flag test, and the branch returns
                // right after it.
                a1.e_2.q(new hl.b_2(ol.a_2.e, y_2.a.b(WeightViewModel.class), null, KoinDefinition.DEFINITION_8, 2), module);
                return;
            // REMINDERS_MODULE and any id outside 0 to 3 end up here: the reminders database and
            // its DAO, both kind 1, each followed by the module.a test. For example, new
            // KoinModuleDefinition(7) registers exactly these two entries.
            default:
                a0_2.z(module, "$this$module");
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(RemindersDatabase.class), null, KoinDefinition.DEFINITION_9, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                singleDefinition = a1.e_2.n(new hl.b_2(ol.a_2.e, y_2.a.b(ReminderDao.class), null, KoinDefinition.DEFINITION_10, 1), module);
                if (module.a) {
                    module.c.add(singleDefinition);
                }
                return;
        }
    }
}
