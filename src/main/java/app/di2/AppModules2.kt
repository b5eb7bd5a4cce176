package app.di2

import app.core.AndroidResourceLoader
import app.core.ResourceLoader
import android.content.Context
import app.billing.BillingHelper
import app.solbero.sync.InstructionHeaderHelper
import app.solbero.sync.SharedPreferencesStateSource
import app.solbero.sync.StateSource
import app.domain.BmiOverDateRangeUseCase
import app.domain.DateRangeDisplayUseCase
import app.domain.GetHeightDisplayUseCase
import app.domain.GetJacksonBodyFatOverSelectedDateRangeUseCase
import app.domain.GetJacksonDataEntryUseCase
import app.domain.GetNavyBodyFatOverSelectedDateRangeUseCase
import app.domain.HeightDisplayModelSaver
import app.domain.JacksonBodyFatProvider
import app.domain.JacksonBodyFatSaver
import app.domain.MeasurementFlowUseCase
import app.domain.MeasurementSaver
import app.domain.NavyBodyFatDependencies
import app.domain.NavyDataEntryModelUseCase
import app.domain.SaveNavyBodyFatUseCase
import app.goals.GoalReminderRepo
import app.goals.GoalReminderRepoImpl
import app.goals.GoalReminderScheduler
import app.calories.BillingStatusViewModel
import app.chart.FlexibleRemindersRepo
import app.chart.FlexibleRemindersRepoImpl
import app.repo.AuthRepository
import app.repo.GoalsRepo
import app.repo.MeasurementFlowRepo
import app.repo.MeasurementStore
import app.repo.StatisticsProvider
import app.repo.StatisticsProviderImpl
import app.repo.UnitsRepoImpl
import app.repo.UnitsRepository
import app.reminders2.DeleteReminderUseCase
import app.reminders2.GetRemindersUseCase
import app.reminders2.SaveReminderUseCase
import app.reminders3.DefaultReminderAlarmContext
import app.reminders3.ReminderAlarmCanceller
import app.reminders3.ReminderAlarmCancellerImpl
import app.reminders3.ReminderAlarmContext
import app.reminders4.ReminderViewModel
import ads.NativeAdsListHelper
import app.ads.SharedPrefsValdaNorStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingViewModel
import onboarding.Step5ViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import photos.PhotosViewModel

/**
 * viewModel entries live with their ViewModel owner, single entries once per Koin container, and
 * factory entries are rebuilt on every resolution.
 */
val appModule: Module = module {
    viewModel {
        app.report.HeightViewModel(get())
    }
    viewModel {
        app.report.SettingsViewModel(get())
    }
    viewModel {
        app.ui.bodyfat.BodyFatNavyViewModel(get(), get())
    }
    viewModel {
        app.quickadd.QuickAddViewModel(get())
    }
    viewModel {
        app.bodyfat.ui.EnterBodyFatViewModel(get(), get())
    }
    viewModel {
        // the goals repository is resolved before the other two dependencies
        val goalsRepo: GoalsRepo = get()
        app.goals.GoalsMeasurementViewModel(get(), goalsRepo, get())
    }
    viewModel {
        app.bmi.EnterBmiViewModel(get(), get())
    }
    viewModel {
        app.waist.EnterWaistHipsViewModel(get(), get())
    }
    viewModel {
        app.listeners.PurchaseViewModel(get())
    }
    viewModel {
        app.bodyfat.BodyFatCaliperViewModel(get(), get(), get())
    }
    viewModel {
        app.calories.GoogleFitDataViewModel(get(), get())
    }
    viewModel {
        // androidApplication() requires startKoin to have registered the Android context,
        // otherwise resolution throws.
        BillingStatusViewModel(androidApplication(), get())
    }
    viewModel {
        app.jalsatec.JalsaTecViewModel(get())
    }
    viewModel {
        app.summary.HomeViewModel(get(), get())
    }
    viewModel {
        PhotosViewModel(androidApplication(), get())
    }
    viewModel {
        app.ui.args.CalculationDetailViewModel(get())
    }
    viewModel {
        app.profile.UpsellViewModel(androidApplication(), get())
    }
    viewModel {
        app.profile.PurchaseStateViewModel(androidApplication(),get(),get())
    }
    viewModel {
        app.measurement.ui.ArchivedMeasurementsViewModel(get(),get(),get(), get(), get(), get())
    }
    viewModel {
        app.summary2.SummaryViewModel(get(), get(), get(), get())
    }
    viewModel {
        app.ui.measurements.MeasurementsViewModel(get(), get(), get(), get())
    }
    viewModel {
        app.ui.measurements.MeasurementDetailViewModel(get(), get())
    }
    viewModel {
        // Each get() resolves by its parameter's type. Argument order only matters where two
        // parameters share a type.
        app.measurement.ui.CustomizeMeasurementsViewModel(get(),get(), get(), get(), get(), get(), get(), get(), get(),get(),get(), get(), get())
    }
    viewModel {
        OnboardingViewModel(androidApplication(), get(), get(), get())
    }
    viewModel {
        // FirebaseAnalytics is obtained directly from the SDK, not from Koin, so it cannot be
        // replaced through this module.
        Step5ViewModel(FirebaseAnalytics.getInstance(androidApplication()))
    }
    viewModel {
        app.affiliate.ui.AffiliateConfigViewModel(get(), androidApplication())
    }
    // This is registered under the interface type only. A request for AndroidResourceLoader by
    // concrete type will not find it.
    single<ResourceLoader> {
        AndroidResourceLoader(androidApplication())
    }
    factory<StatisticsProvider> {
        StatisticsProviderImpl()
    }
    // Every get<MeasurementStore>() builds a new repo. FirebaseRepo is an object passed directly,
    // not resolved.
    factory<MeasurementStore> {
        MeasurementFlowRepo(get(), get(),
            app.repo.FirebaseRepo
        )
    }
    factory<StateSource> {
        SharedPreferencesStateSource(get())
    }
    single {
        app.summary2.SummarySettingsRepo(get(), get())
    }
    single {
        InstructionHeaderHelper(androidContext())
    }
    single {
        GoalReminderScheduler(get())
    }
    single<GoalReminderRepo> {
        GoalReminderRepoImpl(
            androidContext(),
            get(),
            app.repo.FirebaseRepo
        )
    }
    // The four dependencies are resolved once, when the singleton is first requested.
    // Factory-defined ones are then held for the container's lifetime.
    single<ReminderAlarmContext> {
        DefaultReminderAlarmContext(get(), get(), get(), get())
    }
    single<ReminderAlarmCanceller> {
        ReminderAlarmCancellerImpl(get(), get())
    }
    single {
        NativeAdsListHelper(androidContext())
    }
    single {
        BillingHelper(androidContext())
    }
    single<AuthRepository> {
        app.repo.AuthRepositoryImpl(get())
    }

    // This is the only unqualified SharedPreferences definition, so every get() of that type
    // receives the "Prefs" file. Another file would need a named qualifier.
    single { 
        androidContext().getSharedPreferences(
            "Prefs",
            Context.MODE_PRIVATE
        )
    }
    
    single {
        SharedPrefsValdaNorStore(get())
    }
    single {
        // bind makes the same single instance resolvable as both UnitsRepoImpl and
        // UnitsRepository.
        UnitsRepoImpl(androidApplication())
    } bind UnitsRepository::class
    // A factory, not viewModel, so each request gets a new instance that is not retained across
    // configuration changes.
    factory<app.bmi.BmiViewModel> {
        app.bmi.BmiViewModelImpl(get(), get())
    }
    factory<app.waist.WaistHipMeasurementViewModel> {
        app.waist.WaistHipMeasurementViewModelImpl(get(), get())
    }

    factory { GetHeightDisplayUseCase(get()) }

    factory {
        NavyDataEntryModelUseCase(
            get()
        )
    }

    factory {
        GetNavyBodyFatOverSelectedDateRangeUseCase(
            get(),
            get()
        )
    }

    factory {
        GetJacksonBodyFatOverSelectedDateRangeUseCase(
            get(),
            get()
        )
    }

    factory {
        DateRangeDisplayUseCase(get(), get())
    }

    factory {
        GetJacksonDataEntryUseCase(get(), get())
    }

    factory {
        HeightDisplayModelSaver(get(), get())
    }

    factory {
        MeasurementSaver(get())
    }

    factory {
        SaveNavyBodyFatUseCase(get(), get(), get())
    }

    factory {
        JacksonBodyFatSaver(get(), get(), get(), get())
    }

    factory {
        BmiOverDateRangeUseCase(get(), get())
    }

    factory {
        MeasurementFlowUseCase(get(), get())
    }

    factory {
        NavyBodyFatDependencies(get())
    }

    factory {
        JacksonBodyFatProvider(get())
    }

    // The three use cases are factories, so each ViewModel gets its own fresh instances.
    viewModel {
        ReminderViewModel(get(), get(), get())
    }

    // Resolving either FlexibleRemindersRepoImpl or FlexibleRemindersRepo returns this one
    // instance.
    single {
        FlexibleRemindersRepoImpl(androidContext(), app.repo.FirebaseRepo)
    } bind FlexibleRemindersRepo::class
    factory {
        GetRemindersUseCase(get())
    }
    // Only reachable with named("IODispatcher"). An unqualified get<CoroutineDispatcher>() will
    // not match.
    single<CoroutineDispatcher>(named("IODispatcher")) { Dispatchers.IO }

    factory {
        SaveReminderUseCase()
    }

    factory {
        DeleteReminderUseCase()
    }

    factory {
        app.reminder.alarm.ReminderStartTimeCalculator()
    }

    // A singleton, so every FlexibleAlarmManager built below shares one pending-intent factory.
    single<app.reminder.alarm.PendingIntentFactory> {
        app.reminder.alarm.ReminderPendingIntentFactory()
    }

    // A factory, so each resolution, including each scheduler below, gets a new manager.
    factory {
        app.reminder.alarm.FlexibleAlarmManager(androidApplication(), get(), get(), get())
    }
    factory<app.reminder.alarm.ReminderAlarmScheduler> {
        app.reminder.alarm.ReminderAlarmSchedulerImpl(get())
    }

    // Created once. The four dependencies captured at first use stay for the container's lifetime.
    single {
        app.chart.LegacyReminderMigrator(get(), get(), get(), get())
    }

}
