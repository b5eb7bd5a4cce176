/*
 * Builds the app's dependency objects for Koin: each instance carries a fixed index, and
 * invoke(scope, parameters) switches on that index to construct one object. Each object's
 * collaborators are requested from scope through scope.a with the collaborator's class, and the
 * result is cast to that class. Indices 0 to 10 are built inline in invoke, while every other
 * index is forwarded to createInstance, which repeats the switch. Many branches consume a type
 * that another branch constructs, such as the two DAO cases reading the databases built by cases 5
 * and 9, so those types must all be available from the same scope.
 */
package app.di4;

import android.app.Application;
import android.content.Context;

import com.talsaria.solbero.firebase_data_model.DateSelectionStore;
import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.reminders.RemindersDatabase;

import app.reminders.FlexibleAlarmSetter;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenTracker;
import app.analytics.StringLoader;

import app.reminders2.BackupService;

import app.velnerix.BmiFlowProvider;
import app.velnerix.BodyFatFlowProvider;
import app.velnerix.BodyFatOverRangeHolder;
import app.velnerix.VelneRixDependencies;
import app.velnerix.VelneRixRepos;
import app.velnerix.GetNavyBodyFatUseCase;
import velnerix.MeasurementCompanion;
import velnerix.MeasurementFlowController;
import app.velnerix.MeasurementFlowSaver;
import app.velnerix.MeasurementRepoHolder;
import app.velnerix.MeasurementResourceHolder;
import app.velnerix.NavyBodyFatDependencies;
import app.velnerix.ResourceDateProvider;
import app.velnerix.SaveMeasurementUseCase;

import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.syvivel.ExportRepository;
import app.syvivel.GenderSettings;
import app.syvivel.GoalsRepository;
import app.syvivel.MeasurementRepository;
import data.ReminderRepository;
import app.syvivel.UnitsPreferences;
import app.syvivel.UnitsSettings;
import app.syvivel.UserGenderViewModel;
import app.syvivel.UserRecord;

import events.EventSink;
import events.EventTracker;

import googlefit.dao.GoogleFitDao;

import app.reminders.flexible.FlexibleReminderRepository;

import app.fit.GoogleFitManager;
import googlefit.GoogleFitRepository;
import app.fit.GoogleFitSync;
import app.fit.WeightViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mh.y_2;

import org.koin.core.parameter.ParametersHolder;

import pl.b_2;

import reminderdata.ReminderDao;

import app.survey.OnboardingStateHolder;

import uc.a0_2;

/**
 * Extends Kotlin's Lambda and implements Function2 so that one class can serve as many
 * two-argument definition callbacks, with the behavior chosen by the index of each instance rather
 * than by a subclass.
 */
public final class KoinDefinition extends Lambda implements Function2 {

    /**
     * Index 0 builds a PhotoSyncManager from the scope's Context and an AnalyticsTracker.
     */
    public static final KoinDefinition photoManagerDefinition = new KoinDefinition(0);
    /**
     * Index 1 builds a GoalsRepository from a CalculationRepository and a MeasurementRepository.
     */
    public static final KoinDefinition googleFitManagerDefinition = new KoinDefinition(1);
    /**
     * Index 2 builds the data package's ReminderRepository with no collaborators; it is the only
     * branch that takes nothing from scope.
     */
    public static final KoinDefinition sessionStoreDefinition = new KoinDefinition(2);
    /**
     * Index 3 builds a GoogleFitManager from the scope's Context and a GoogleFitRepository.
     */
    public static final KoinDefinition fitSyncDefinition = new KoinDefinition(3);
    /**
     * Index 4 builds a UserGenderViewModel from a CalculationRepository and a StringLoader.
     */
    public static final KoinDefinition fitDataSourceDefinition = new KoinDefinition(4);
    /**
     * Index 5 builds the GoogleFitDatabase that index 6 reads back to obtain its DAO.
     */
    public static final KoinDefinition googleFitDatabaseDefinition = new KoinDefinition(5);
    /**
     * Index 6 returns whatever googleFitDao() gives on the GoogleFitDatabase taken from scope,
     * instead of constructing an object itself.
     */
    public static final KoinDefinition googleFitDaoDefinition = new KoinDefinition(6);
    /**
     * Index 7 builds a GoogleFitSync from the scope's Context, a GoogleFitDao and an
     * AnalyticsTracker.
     */
    public static final KoinDefinition fitWeightDefinition = new KoinDefinition(7);
    /**
     * Index 8 builds a WeightViewModel. Among indices 0 to 10 it is the only branch that passes
     * the $this$factory label rather than $this$single.
     */
    public static final KoinDefinition fitRepositoryDefinition = new KoinDefinition(8);
    /**
     * Index 9 builds the RemindersDatabase that index 10 reads back to obtain its ReminderDao.
     */
    public static final KoinDefinition remindersDatabaseDefinition = new KoinDefinition(9);
    /**
     * Index 10 returns reminderDao() from the RemindersDatabase taken from scope. Case 27 in
     * createInstance then requests that ReminderDao.
     */
    public static final KoinDefinition remindersDaoDefinition = new KoinDefinition(10);

    // Selects which definition this instance builds when invoked
    public final int index;

    /**
     * super(2) gives the Kotlin Lambda an arity of two, which matches Function2. The index is
     * final, so one instance always builds the same type on every call.
     */
    public KoinDefinition(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Builds the objects for indices 11 and above. In every branch, scope and parameters are
     * passed to a0_2.z with a receiver label, and parameters is used nowhere else, so nothing
     * passed in at call time affects the object that is built.
     */
    public final Object createInstance(b_2 scope, ParametersHolder parameters) {
        switch (index) {
            case 11: {
                // The label string varies by branch ($this$factory, $this$_singleInstanceFactory
                // or $this$single). It goes only to a0_2.z and never feeds into the constructed
                // object.
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // MeasurementFlowSaver is the type built by case 24. This controller, the
                // SaveMeasurementUseCase of case 23 and the MeasurementCompanion of case 25
                // therefore all need that type to be available from scope.
                MeasurementFlowSaver measurementFlowSaver = (MeasurementFlowSaver) scope.a(null, y_2.a.b(MeasurementFlowSaver.class), null);
                return new MeasurementFlowController(measurementFlowSaver);
            }
            case 12: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // Cases 12, 19 and 20 request the same three collaborators
                // (CalculatedValuesRepository, DateSelectionStore and UserRecord). A change to how
                // any one of them is provided affects all three of the objects built there.
                CalculatedValuesRepository calculatedValuesRepositoryCasted = (CalculatedValuesRepository) scope.a(null, y_2.a.b(CalculatedValuesRepository.class), null);
                DateSelectionStore dateSelectionStoreCasted = (DateSelectionStore) scope.a(null, y_2.a.b(DateSelectionStore.class), null);
                UserRecord userRecordCasted = (UserRecord) scope.a(null, y_2.a.b(UserRecord.class), null);
                return new BmiFlowProvider(calculatedValuesRepositoryCasted, dateSelectionStoreCasted, userRecordCasted);
            }
            case 13: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // ExportRepository is requested here and also by cases 17, 18, 22 and 24. Through
                // case 24 it is also needed indirectly by cases 11, 23 and 25.
                ExportRepository exportRepository = (ExportRepository) scope.a(null, y_2.a.b(ExportRepository.class), null);
                return new MeasurementRepoHolder(exportRepository);
            }
            case 14: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // GetNavyBodyFatUseCase is built by case 19, so this branch also needs case 19's
                // three collaborators, in addition to GenderSettings and StringLoader.
                GetNavyBodyFatUseCase getNavyBodyFatUseCase = (GetNavyBodyFatUseCase) scope.a(null, y_2.a.b(GetNavyBodyFatUseCase.class), null);
                GenderSettings genderSettings = (GenderSettings) scope.a(null, y_2.a.b(GenderSettings.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new NavyBodyFatDependencies(getNavyBodyFatUseCase, genderSettings, stringLoader);
            }
            case 15: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // Mirrors case 14, with case 20's BodyFatFlowProvider in place of
                // GetNavyBodyFatUseCase and the same GenderSettings and StringLoader.
                BodyFatFlowProvider bodyFatFlowProvider = (BodyFatFlowProvider) scope.a(null, y_2.a.b(BodyFatFlowProvider.class), null);
                GenderSettings genderSettings = (GenderSettings) scope.a(null, y_2.a.b(GenderSettings.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new BodyFatOverRangeHolder(bodyFatFlowProvider, genderSettings, stringLoader);
            }
            case 16: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // The fully qualified flexiblereminders.ReminderRepository is a different type
                // from the data.ReminderRepository imported above and built by index 2. Writing
                // the package name out keeps the two apart in this file.
                flexiblereminders.ReminderRepository reminderRepository = (flexiblereminders.ReminderRepository) scope.a(null, y_2.a.b(flexiblereminders.ReminderRepository.class), null);
                return new BackupService(reminderRepository);
            }
            case 17: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                ExportRepository exportRepository = (ExportRepository) scope.a(null, y_2.a.b(ExportRepository.class), null);
                // The MeasurementResourceHolder built here is the one type that case 18 requests
                // and case 22 does not.
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new MeasurementResourceHolder(exportRepository, stringLoader);
            }
            case 18: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                GenderSettings genderSettings = (GenderSettings) scope.a(null, y_2.a.b(GenderSettings.class), null);
                // Case 18 takes five collaborators, including case 17's MeasurementResourceHolder.
                // Case 22 builds VelneRixRepos from the same set without that holder, in the same
                // relative order.
                MeasurementResourceHolder measurementResourceHolder = (MeasurementResourceHolder) scope.a(null, y_2.a.b(MeasurementResourceHolder.class), null);
                ExportRepository exportRepository = (ExportRepository) scope.a(null, y_2.a.b(ExportRepository.class), null);
                UnitsPreferences unitsPreferences = (UnitsPreferences) scope.a(null, y_2.a.b(UnitsPreferences.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new VelneRixDependencies(genderSettings, measurementResourceHolder, exportRepository, unitsPreferences, stringLoader);
            }
            case 19: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                CalculatedValuesRepository calculatedValuesRepository = (CalculatedValuesRepository) scope.a(null, y_2.a.b(CalculatedValuesRepository.class), null);
                DateSelectionStore dateSelectionStore = (DateSelectionStore) scope.a(null, y_2.a.b(DateSelectionStore.class), null);
                UserRecord userRecord = (UserRecord) scope.a(null, y_2.a.b(UserRecord.class), null);
                // The use case built here is requested by case 14.
                return new GetNavyBodyFatUseCase(calculatedValuesRepository, dateSelectionStore, userRecord);
            }
            case 20: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                CalculatedValuesRepository calculatedValuesRepository = (CalculatedValuesRepository) scope.a(null, y_2.a.b(CalculatedValuesRepository.class), null);
                DateSelectionStore dateSelectionStore = (DateSelectionStore) scope.a(null, y_2.a.b(DateSelectionStore.class), null);
                UserRecord userRecord = (UserRecord) scope.a(null, y_2.a.b(UserRecord.class), null);
                // The provider built here is requested by case 15.
                return new BodyFatFlowProvider(calculatedValuesRepository, dateSelectionStore, userRecord);
            }
            case 21: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // Pairs DateSelectionStore with StringLoader. DateSelectionStore is shared with
                // the three providers of cases 12, 19 and 20.
                DateSelectionStore dateSelectionStore = (DateSelectionStore) scope.a(null, y_2.a.b(DateSelectionStore.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new ResourceDateProvider(dateSelectionStore, stringLoader);
            }
            case 22: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                GenderSettings genderSettings = (GenderSettings) scope.a(null, y_2.a.b(GenderSettings.class), null);
                ExportRepository exportRepository = (ExportRepository) scope.a(null, y_2.a.b(ExportRepository.class), null);
                UnitsPreferences unitsPreferences = (UnitsPreferences) scope.a(null, y_2.a.b(UnitsPreferences.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new VelneRixRepos(genderSettings, exportRepository, unitsPreferences, stringLoader);
            }
            case 23: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                MeasurementFlowSaver measurementFlowSaver = (MeasurementFlowSaver) scope.a(null, y_2.a.b(MeasurementFlowSaver.class), null);
                return new SaveMeasurementUseCase(measurementFlowSaver);
            }
            case 24: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                ExportRepository exportRepository = (ExportRepository) scope.a(null, y_2.a.b(ExportRepository.class), null);
                // Wraps ExportRepository alone. Cases 11, 23 and 25 request this saver, so each of
                // them depends on ExportRepository through it.
                return new MeasurementFlowSaver(exportRepository);
            }
            case 25: {
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // The companion gets case 23's use case, which was itself constructed with a
                // MeasurementFlowSaver, and it also requests a MeasurementFlowSaver directly.
                SaveMeasurementUseCase saveMeasurementUseCase = (SaveMeasurementUseCase) scope.a(null, y_2.a.b(SaveMeasurementUseCase.class), null);
                MeasurementFlowSaver measurementFlowSaver = (MeasurementFlowSaver) scope.a(null, y_2.a.b(MeasurementFlowSaver.class), null);
                return new MeasurementCompanion(saveMeasurementUseCase, measurementFlowSaver);
            }
            case 26: {
                // Cases 26 and 27 pass the $this$_singleInstanceFactory label instead of
                // $this$factory.
                a0_2.z(scope, "$this$_singleInstanceFactory");
                a0_2.z(parameters, "it");
                // UnitsSettings takes the Application itself rather than a Context, so an
                // Application must be available from scope.
                Application application = (Application) scope.a(null, y_2.a.b(Application.class), null);
                return new UnitsSettings(application);
            }
            case 27: {
                a0_2.z(scope, "$this$_singleInstanceFactory");
                a0_2.z(parameters, "it");
                // ReminderDao is the type that index 10 returns from the RemindersDatabase, so
                // this repository depends on indices 9 and 10, as well as on a FlexibleAlarmSetter
                // and a ScreenTracker.
                ReminderDao reminderDao = (ReminderDao) scope.a(null, y_2.a.b(ReminderDao.class), null);
                FlexibleAlarmSetter alarmSetter = (FlexibleAlarmSetter) scope.a(null, y_2.a.b(FlexibleAlarmSetter.class), null);
                ScreenTracker afterAlarm = (ScreenTracker) scope.a(null, y_2.a.b(ScreenTracker.class), null);
                return new FlexibleReminderRepository(reminderDao, alarmSetter, afterAlarm);
            }
            case 28: {
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                // The EventTracker built here is what the default branch requests, so building an
                // OnboardingStateHolder needs this case and an EventSink.
                EventSink sinkVal = (EventSink) scope.a(null, y_2.a.b(EventSink.class), null);
                return new EventTracker(sinkVal);
            }
            default: {
                // Handles index 29 and any other index not listed above. That includes 0 to 10 if
                // createInstance is called directly, so those indices must go through invoke to
                // get their own objects.
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                EventTracker event = (EventTracker) scope.a(null, y_2.a.b(EventTracker.class), null);
                return new OnboardingStateHolder(event);
            }
        }
    }

    /**
     * The Function2 entry point: obj must be a b_2 and obj2 a ParametersHolder, otherwise the
     * casts throw ClassCastException. For example, index 8 (fitRepositoryDefinition) returns a new
     * WeightViewModel here, while index 20 is forwarded and comes back as a BodyFatFlowProvider.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                // Context comes from bk.a0_2.p(scope), not from scope.a. Cases 3, 5, 7 and 9
                // obtain it in the same way.
                Context context = bk.a0_2.p(scope);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.a(null, y_2.a.b(AnalyticsTracker.class), null);
                return new PhotoSyncManager(context, analyticsTracker);
            }
            case 1: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                CalculationRepository calculationRepositoryCasted = (CalculationRepository) scope.a(null, y_2.a.b(CalculationRepository.class), null);
                MeasurementRepository measurementRepository = (MeasurementRepository) scope.a(null, y_2.a.b(MeasurementRepository.class), null);
                return new GoalsRepository(calculationRepositoryCasted, measurementRepository);
            }
            case 2: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                return new ReminderRepository();
            }
            case 3: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                Context context2 = bk.a0_2.p(scope);
                GoogleFitRepository fitRepo = (GoogleFitRepository) scope.a(null, y_2.a.b(GoogleFitRepository.class), null);
                return new GoogleFitManager(context2, fitRepo);
            }
            case 4: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                CalculationRepository calculation = (CalculationRepository) scope.a(null, y_2.a.b(CalculationRepository.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                return new UserGenderViewModel(calculation, stringLoader);
            }
            case 5: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                // dc.a_2.s receives the Context, the database class and the name
                // google-fit-database. Case 9 repeats the same steps for RemindersDatabase under
                // the name weekly-reminders-database, with the same l and m_3 settings.
                a5.b0_2 builder = dc.a_2.s(bk.a0_2.p(scope), GoogleFitDatabase.class, "google-fit-database");
                // Both assignments come before builder.b(), whose result is returned; moving them
                // after that call would leave the returned object built without them.
                builder.l = false;
                builder.m_3 = true;
                // The cast assumes b() yields a GoogleFitDatabase; any other result throws
                // ClassCastException here.
                return (GoogleFitDatabase) builder.b();
            }
            case 6: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                // The database is taken from scope rather than built again, so the DAO comes from
                // whichever GoogleFitDatabase the scope provides for that class.
                GoogleFitDatabase database = (GoogleFitDatabase) scope.a(null, y_2.a.b(GoogleFitDatabase.class), null);
                return database.googleFitDao();
            }
            case 7: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                Context context3 = bk.a0_2.p(scope);
                GoogleFitDao dao = (GoogleFitDao) scope.a(null, y_2.a.b(GoogleFitDao.class), null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.a(null, y_2.a.b(AnalyticsTracker.class), null);
                return new GoogleFitSync(context3, dao, analytics);
            }
            case 8: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$factory");
                a0_2.z(parameters, "it");
                // WeightViewModel takes four collaborators: the GoogleFitDao that index 6 returns,
                // plus a GoogleFitRepository, a CalculationRepository and a UserRecord.
                GoogleFitDao dao = (GoogleFitDao) scope.a(null, y_2.a.b(GoogleFitDao.class), null);
                GoogleFitRepository googleFitRepository = (GoogleFitRepository) scope.a(null, y_2.a.b(GoogleFitRepository.class), null);
                CalculationRepository calculationRepository = (CalculationRepository) scope.a(null, y_2.a.b(CalculationRepository.class), null);
                UserRecord userRecordCasted = (UserRecord) scope.a(null, y_2.a.b(UserRecord.class), null);
                return new WeightViewModel(dao, googleFitRepository, calculationRepository, userRecordCasted);
            }
            case 9: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                a5.b0_2 builder = dc.a_2.s(bk.a0_2.p(scope), RemindersDatabase.class, "weekly-reminders-database");
                builder.l = false;
                builder.m_3 = true;
                return (RemindersDatabase) builder.b();
            }
            case 10: {
                b_2 scope = (b_2) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                a0_2.z(scope, "$this$single");
                a0_2.z(parameters, "it");
                // Same pattern as case 6. The ReminderDao comes from the RemindersDatabase that
                // scope provides, and index 9 is the branch that builds one.
                RemindersDatabase database = (RemindersDatabase) scope.a(null, y_2.a.b(RemindersDatabase.class), null);
                return database.reminderDao();
            }
            // Cases 11 through 28 and the default all forward the same two arguments unchanged.
            // Because createInstance switches on the index again, the object for any index of 11
            // or above is decided only by its branch there.
            case 11:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 12:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 13:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 14:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 15:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 16:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 17:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 18:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 19:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 20:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 21:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 22:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 23:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 24:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 25:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 26:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 27:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            case 28:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
            default:
                return createInstance((b_2) obj, (ParametersHolder) obj2);
        }
    }
}
