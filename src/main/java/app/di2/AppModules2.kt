/*
 * Declares the Koin module appModule, which wires the app's view models, repositories, use cases
 * and reminder alarm parts. Each definition is either an inline lambda or one of the Function2
 * provider objects in this package, which receive the resolving Scope and any parameters. The
 * definition kind sets the lifetime: single keeps one instance per container, factory makes a new
 * one on every request, and viewModel ties creation to the Android ViewModel store. Each get()
 * resolves by the expected parameter type when the instance is created, so the order of
 * declarations does not matter.
 */
package app.di2

import app.core.AndroidResourceLoader
import app.core.ResourceLoader
import android.content.Context
import app.billing.BillingManager
import app.solbero.sync.InstructionHeaderHelper
import app.solbero.sync.DateSelectionRepo
import app.solbero.sync.StateSource
import app.domain.GetBmiOverSelectedDateRangeUseCase
import app.domain.GetDateRangeDisplayUseCase
import app.domain.GetHeightDisplayUseCase
import app.domain.GetJacksonBodyFatOverSelectedDateRangeUseCase
import app.domain.GetJacksonDataEntryUseCase
import app.domain.GetNavyBodyFatOverSelectedDateRangeUseCase
import app.domain.SaveHeightDisplayModelUseCase
import app.domain.JacksonBodyFatProvider
import app.domain.SaveJacksonBodyFatUseCase
import app.domain.MeasurementFlowUseCase
import app.domain.MeasurementSaver
import app.domain.NavyBodyFatDependencies
import app.domain.GetNavyDataEntryModelUseCase
import app.domain.SaveNavyBodyFatUseCase
import app.goals.GoalReminderRepo
import app.goals.GoalReminderScheduler
import app.calories.BillingStatusViewModel
import app.chart.FlexibleRemindersRepo
import app.chart.IFlexibleRemindersRepo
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
import app.reminders3.ReminderAlarmCanceller
import app.reminders3.AndroidAlarmCanceller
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
 * Definitions that call androidApplication() or androidContext() need Koin to be started with an
 * Android context. A missing dependency fails only when the definition that needs it is first
 * resolved, not when the module loads.
 */
val appModule: Module = module {
    viewModel {
        app.report.HeightViewModel(get())
    }
    viewModel {
        app.report.SettingsViewModel(get(), get(), get())
    }
    viewModel(definition = SettingsViewModelDefinition)
    viewModel {
        app.quickadd.QuickAddViewModel()
    }
    viewModel(definition = EntryViewModelDefinition)
    viewModel {
        // the goals repository is resolved before the other two dependencies
        val goalsRepo: GoalsRepo = get()
        app.goals.GoalsMeasurementViewModel(get(), goalsRepo, get())
    }
    viewModel(definition = DayViewModelDefinition())
    viewModel {
        app.waist.EnterWaistHipsViewModel(get())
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
        BillingStatusViewModel(get())
    }
    viewModel {
        calculatedvalues.ui.CalculatedValuesViewModel(get(), get())
    }
    viewModel {
        app.jalsatec.JalsaTecViewModel(androidApplication(), get(), get())
    }
    viewModel(definition = GoalViewModelDefinition2)
    viewModel(definition = HistoryViewModelDefinition2)
    viewModel {
        PhotosViewModel(androidApplication(), get(), get())
    }
    viewModel {
        app.ui.args.CalculationDetailViewModel(get(), get(), get())
    }
    viewModel {
        app.profile.UpsellViewModel(get(), get())
    }
    viewModel {
        app.profile.PurchaseStateViewModel(get())
    }
    viewModel {
        app.measurement.ui.ArchivedMeasurementsViewModel()
    }
    viewModel {
        // All eight arguments are resolved by constructor parameter type, so adding a parameter
        // means adding or reusing a matching definition.
        app.summary2.SummaryViewModel(get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel {
        app.ui.measurements.MeasurementsViewModel()
    }
    viewModel {
        app.ui.measurements.MeasurementDetailViewModel(get(), get())
    }
    viewModel(definition = ReminderViewModelDefinition)
    viewModel {
        app.measurement.ui.CustomizeMeasurementsViewModel()
    }
    viewModel {
        OnboardingViewModel(get(), get(), get(), androidApplication())
    }
    // FirebaseAnalyticsProvider yields a Step5ViewModel, so this line registers that view model.
    viewModel(definition = FirebaseAnalyticsProvider)
    viewModel(definition = AffiliateConfigViewModelProvider)
    single { tracking.EventTracker(androidApplication()) }
    viewModel { app.survey.SurveyViewModel(get(), get(), get()) }
    // The remote-config flag is read inside a single definition, so it is captured once, when the
    // scheduler is first created. Later config changes do not reach this instance.
    single { app.reminders2.ReminderAutoScheduler(app.background.RemoteConfigHelper.getBoolean("auto_set_weekly_reminder"), get(), get(), get(), get()) }
    single<ResourceLoader> {
        AndroidResourceLoader(androidApplication())
    }
    // A factory: every injection of StatisticsProvider receives a new StatisticsProviderImpl.
    factory<StatisticsProvider>(definition = StatisticsProviderFactory)
    // Each request for MeasurementStore gets a new MeasurementFlowRepo, which in turn resolves the
    // shared ResourceLoader and UnitsRepository singles.
    factory<MeasurementStore>(definition = MeasurementFlowRepoProvider)
    // Each injection gets its own DateSelectionRepo, and all of them are built on the same
    // FirebaseRepo object.
    factory<StateSource> {
        DateSelectionRepo(app.repo.FirebaseRepo)
    }
    single<app.summary2.SummarySettingsRepo> {
        app.summary2.SharedPrefsSummarySettings(get())
    }
    single {
        InstructionHeaderHelper(androidContext())
    }
    single {
        GoalReminderScheduler(androidContext(), get(), get(), get())
    }
    single {
        GoalReminderRepo(get())
    }
    single {
        ReminderAlarmContext(get(), androidContext())
    }
    single<ReminderAlarmCanceller> {
        AndroidAlarmCanceller(get(), get())
    }
    single {
        NativeAdsListHelper(androidContext())
    }
    single {
        // One BillingManager serves the whole app; it is created on first request with the
        // application context.
        BillingManager(androidApplication())
    }
    single<AuthRepository> {
        app.repo.AuthRepoImpl()
    }

    // This is the only SharedPreferences definition here, so every get() for SharedPreferences,
    // such as the store below, receives the private "Prefs" file.
    single { 
        androidContext().getSharedPreferences(
            "Prefs",
            Context.MODE_PRIVATE
        )
    }
    
    single {
        SharedPrefsValdaNorStore(get())
    }
    // bind registers the same instance under UnitsRepository too, so requests for either type
    // share it.
    single {
        UnitsRepoImpl(androidApplication())
    } bind UnitsRepository::class

    factory { GetHeightDisplayUseCase(get(), get()) }

    factory {
        GetNavyDataEntryModelUseCase(get(), get(), get(), get(), get())
    }

    factory {
        GetNavyBodyFatOverSelectedDateRangeUseCase(
            get(),
            get(),
            get()
        )
    }

    factory {
        GetJacksonBodyFatOverSelectedDateRangeUseCase(
            get(),
            get(),
            get()
        )
    }

    factory {
        GetDateRangeDisplayUseCase(get(), get())
    }

    factory(definition = SyncUseCaseFactory())

    factory {
        SaveHeightDisplayModelUseCase(get())
    }

    factory(definition = WeightUseCaseFactory())

    factory(definition = ComposedUseCaseFactory())

    factory {
        SaveJacksonBodyFatUseCase(get())
    }

    factory {
        GetBmiOverSelectedDateRangeUseCase(get(), get(), get())
    }

    factory {
        MeasurementFlowUseCase(get())
    }

    factory {
        NavyBodyFatDependencies(get(), get(), get())
    }

    factory {
        JacksonBodyFatProvider(get(), get(), get())
    }

    viewModel(definition = ReminderViewModelProvider())

    // One chart data source instance, also reachable as IFlexibleRemindersRepo through bind.
    single(definition = ChartDataSourceDefinition()) bind IFlexibleRemindersRepo::class
    factory {
        GetRemindersUseCase(get())
    }
    // The qualifier must match exactly: the use cases below ask for named("IODispatcher"), and an
    // unqualified get() would not find this dispatcher.
    single<CoroutineDispatcher>(named("IODispatcher")) { Dispatchers.IO }

    factory {
        SaveReminderUseCase(get(), get(named("IODispatcher")))
    }

    factory {
        DeleteReminderUseCase(get(), get(named("IODispatcher")))
    }

    factory(definition = CalendarFactory)

    // Declared as a single, so all FlexibleAlarmManager instances made by the factory below share
    // one PendingIntentFactory.
    single<app.reminder.alarm.PendingIntentFactory>(definition = ReminderPendingIntentFactoryProvider)

    factory(definition = FlexibleAlarmManagerProvider)
    factory<app.reminder.alarm.ReminderAlarmScheduler>(definition = ReminderAlarmSchedulerProvider)

    // A single, so the migrator and its dependencies are resolved once, on first request.
    single(definition = LegacyReminderMigratorProvider)

}
