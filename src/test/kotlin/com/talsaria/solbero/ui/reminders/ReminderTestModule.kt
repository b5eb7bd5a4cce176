package com.talsaria.solbero.ui.reminders

import androidx.room.Room
import app.chart.FlexibleRemindersRepo
import app.chart.IFlexibleRemindersRepo
import app.core.AnalyticsLogger
import app.core.AnalyticsLoggerImpl
import app.core.AndroidResourceLoader
import app.core.ResourceLoader
import app.goals.GoalReminderRepo
import app.goals.GoalReminderScheduler
import app.reminder.alarm.FlexibleAlarmManager
import app.reminder.alarm.PendingIntentFactory
import app.reminder.alarm.ReminderAlarmScheduler
import app.reminder.alarm.ReminderAlarmSchedulerImpl
import app.reminder.alarm.ReminderPendingIntentFactory
import app.reminder.alarm.ReminderStartTimeCalculator
import app.reminders2.DeleteReminderUseCase
import app.reminders2.GetRemindersUseCase
import app.reminders2.ReminderDao
import app.reminders2.SaveReminderUseCase
import app.reminders4.ReminderViewModel
import com.talsaria.solbero.reminders.RemindersDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import java.util.Calendar

/**
 * TEMPORARY (until the Application starts Koin): the goal-reminder and reminder definitions, written
 * as app/di/AppModules.kt, app/di2/AppModules2.kt and app/di2/ReminderModule.kt write them, with the
 * changes /work/wt/NOTES/goals.md asks for. Started with GoalsTestSupport.startKoin(reminderTestModule).
 */
val reminderTestModule = module {
    // goal reminders and reminders (app/di/AppModules.kt, app/di2/AppModules2.kt, app/di2/ReminderModule.kt)
    single<AnalyticsLogger> { AnalyticsLoggerImpl(androidContext()) }
    single<ResourceLoader> { AndroidResourceLoader(androidApplication()) }
    single { GoalReminderScheduler(androidContext(), get(), get(), get()) }
    single { GoalReminderRepo(get()) }
    single<RemindersDatabase> { Room.databaseBuilder(androidContext(), RemindersDatabase::class.java, "weekly-reminders-database").fallbackToDestructiveMigration().build() }
    single<ReminderDao> { get<RemindersDatabase>().getReminderDao() }
    single { FlexibleRemindersRepo(get(), get(), get()) } bind IFlexibleRemindersRepo::class
    factory { GetRemindersUseCase(get()) }
    single<CoroutineDispatcher>(named("IODispatcher")) { Dispatchers.IO }
    factory { SaveReminderUseCase(get(), get(named("IODispatcher"))) }
    factory { DeleteReminderUseCase(get(), get(named("IODispatcher"))) }
    factory { ReminderStartTimeCalculator(System.currentTimeMillis(), Calendar.getInstance()) }
    single<PendingIntentFactory> { ReminderPendingIntentFactory() }
    factory { FlexibleAlarmManager(androidApplication(), get<AnalyticsLogger>(), get<ReminderStartTimeCalculator>(), get<PendingIntentFactory>()) }
    factory<ReminderAlarmScheduler> { ReminderAlarmSchedulerImpl(get<FlexibleAlarmManager>()) }
    viewModel { ReminderViewModel(get(), get(), get()) }
}
