package app.core

import android.app.Application
import android.preference.PreferenceManager
import androidx.appcompat.widget.q1_2
import apprules.AppPromptRule
import builtins.BaselineRule
import builtins.CooldownRule
import builtins.FeedbackHandler
import builtins.PositiveFeedbackHandler
import com.google.firebase.messaging.FirebaseMessaging
import compat.CompatDelegate
import conversions.FlowConverters
import crashlog.CrashLog
import database.Database
import database.DatabaseStateException
import defaults.ConverterDefaults
import eventrules.EventRule
import injection.Injector
import loggers.DefaultPromptLogger
import logging.AppLogger
import platform.PlatformApp
import promptrules.PrimaryPromptRule
import promptrules.PromptRule
import promptrules.SecondaryPromptRule
import reviewprompt.CrashRecordingHandler
import reviewprompt.PromptEvent
import reviewprompt.ReviewPrompt
import tracking.EventRules

/**
 * Application entry point. onCreate turns on database persistence, applies the crash and messaging
 * preferences, then sets up the review prompt before any activity starts.
 */
class StartupApplication : Application() {
    /**
     * Lazy, so the injector is only asked on first use, once the application object exists.
     */
    private val coreService: FirebaseEventLogger by lazy { Injector.scopeOf(this).get(null, FirebaseEventLogger::class, null) }
    private val crashReporting: CrashReportingController by lazy {
        Injector.scopeOf(this).get(null, CrashReportingController::class, null)
    }

    /**
     * Runs during construction, before onCreate, so the converters are registered before anything
     * below uses them.
     */
    init {
        FlowConverters.register(ConverterDefaults.DEFAULT)
    }

    /**
     * Held as a field because SharedPreferences keeps change listeners only weakly; a local
     * instance could be collected and stop receiving changes.
     */
    private val preferenceListener = CalculatedValuesRepo(this)

    override fun onCreate() {
        super.onCreate()
        PlatformApp.initialize(this)
        CrashLog.getInstance().log("Calling InitializedApp")
        CrashLog.getInstance().log("Calling SetPersistenceEnabled")
        // Persistence can only be switched on before the database or its config is in use
        val database = Database.getInstance()
        // Locks the database, then its config. An existing repo or a frozen config throws instead
        // of silently ignoring the flag.
        synchronized(database) {
            if (database.repo != null) {
                throw DatabaseStateException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.")
            }
            val config = database.config
            synchronized(config) {
                if (config.frozen) {
                    throw DatabaseStateException("Modifications to DatabaseConfig objects must occur before they are in use")
                }
                config.persistenceEnabled = true
            }
        }
        CrashLog.getInstance().log("Initializing Crashlytics")
        val controller = crashReporting
        val crashPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Tri-state: a missing key stays null, so "never chosen" is kept apart from an explicit
        // false.
        val crashEnabled: Boolean? = if (crashPreferences.contains("com.talsaria.solbero.CrashReportingName")) {
            crashPreferences.getBoolean("com.talsaria.solbero.CrashReportingName", false)
        } else {
            null
        }
        controller.crashReportingEnabled = crashEnabled
        // The controller overwrites its field with this non-null value, so an unset preference
        // ends up as false.
        controller.setCrashReportingEnabled(crashEnabled ?: false)
        controller.resetLogTree()
        CrashLog.getInstance().log("Initializing FCM")
        val fcmPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val fcmEnabled: Boolean? = if (fcmPreferences.contains("com.talsaria.solbero.FCM")) {
            fcmPreferences.getBoolean("com.talsaria.solbero.FCM", false)
        } else {
            null
        }
        // Only an explicit true reaches the call below. A missing or false preference changes
        // nothing here.
        if (fcmEnabled == true) {
            FirebaseMessaging.getInstance().e(true)
            AppLogger.log("Turning on FCM auto init for token")
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener)
        // Static reads that only trigger class initialization
        val compatState = CompatDelegate.sharedState
        val widgetState = q1_2.a
        // Review prompt setup: rules, crash tracking and feedback handlers
        ReviewPrompt.logger = DefaultPromptLogger()
        // Creates the shared instance once, even if another thread reaches this block at the same
        // time.
        synchronized(ReviewPrompt::class.java) {
            if (ReviewPrompt.sharedInstance == null) {
                ReviewPrompt.sharedInstance = ReviewPrompt(this)
            }
        }
        // Non-null here because the block above assigns it when it is missing.
        val reviewPrompt = ReviewPrompt.sharedInstance!!
        val primaryRules = arrayOf<PromptRule>(PrimaryPromptRule(), SecondaryPromptRule())
        // Copies are stored, so later writes to the local array do not reach the prompt.
        reviewPrompt.primaryRules = primaryRules.copyOf()
        reviewPrompt.appRules = arrayOf<PromptRule>(AppPromptRule()).copyOf()
        (reviewPrompt.ruleSet.rules as MutableList<Any>).add(BaselineRule())
        val tracking = reviewPrompt.tracking
        // The same value serves the general cooldown and the crash rule.
        val cooldown = 7L
        tracking.cooldownRule = CooldownRule(cooldown)
        val cooldownLogger = ReviewPrompt.logger
        tracking.cooldownRule.getDescription()
        cooldownLogger.log()
        val crashTracking = reviewPrompt.tracking
        val eventRules = EventRules(crashTracking.storage, 0)
        crashTracking.eventRules = eventRules
        val crashRule: EventRule = CooldownRule(cooldown)
        // Creates the APP_CRASHED list only when absent, so a rule already registered for that
        // event is kept and this one is appended.
        if (!eventRules.rulesByEvent.containsKey("APP_CRASHED")) {
            eventRules.rulesByEvent["APP_CRASHED"] = ArrayList()
        }
        eventRules.rulesByEvent["APP_CRASHED"]!!.add(crashRule)
        val crashLogger = ReviewPrompt.logger
        crashRule.getDescription()
        crashLogger.log()
        // Installs the handler only once, so it never wraps itself. The previous default handler
        // is handed to the new one.
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashRecordingHandler) {
            Thread.setDefaultUncaughtExceptionHandler(
                CrashRecordingHandler(crashTracking, Thread.getDefaultUncaughtExceptionHandler())
            )
        }
        reviewPrompt.positiveFeedbackHandlers.register(PromptEvent.USER_GAVE_POSITIVE_FEEDBACK, PositiveFeedbackHandler())
        // Three feedback events share one handler type, each with its own instance.
        reviewPrompt.feedbackHandlers.register(PromptEvent.USER_GAVE_CRITICAL_FEEDBACK, FeedbackHandler(reviewPrompt.application))
        reviewPrompt.feedbackHandlers.register(PromptEvent.USER_DECLINED_CRITICAL_FEEDBACK, FeedbackHandler(reviewPrompt.application))
        reviewPrompt.feedbackHandlers.register(PromptEvent.USER_DECLINED_POSITIVE_FEEDBACK, FeedbackHandler(reviewPrompt.application))
    }
}
