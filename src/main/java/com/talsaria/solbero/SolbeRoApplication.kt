/*
 * Sets up the application process once, at start, before any screen runs: it starts Koin, then
 * fills the static text and preference fields of LiveDataConverters that other code reads. Slower
 * work (the FCM token, Firebase updates, the ads SDK, billing and Remote Config) runs through
 * callbacks or on applicationScope, so onCreate returns without waiting for it. The billing
 * manager is shared by onCreate and the companion's fetchRemoteConfig: onCreate starts its
 * connection, and a successful Remote Config fetch then asks it to refresh product details.
 */
package com.talsaria.solbero

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.billing.BillingManager
import app.billing.BillingSetupListener
import app.meltato.CalculatorFirebaseManager
import app.chart.LegacyReminderMigrator
import com.talsaria.solbero.ui.reminders.BootReceiver
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import conversions.LiveDataConverters
import app.core.StartupApplication
import app.data.PhotosRepo
import app.di2.appModule
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import app.di.AppModules
import app.di2.module
import app.di2.FitModule
import app.di2.ReminderModule
import app.di2.LogInModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import app.repo.FirebaseRepo
import app.solbero.sync.AuthStateListener
import app.solbero.sync.FcmTokenListener
import app.solbero.sync.InstructionHeaderHelper
import app.background.RemoteConfigHelper

/**
 * Builds process-wide state in onCreate; most injected members resolve lazily from the Koin graph
 * started there.
 */
class SolbeRoApplication : StartupApplication () {

    /**
     * Coroutines launched here run on IO threads; the SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    val applicationScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Each `by inject()` property is lazy and is looked up in Koin on first read, so none may be
     * read before startKoin has run.
     */
    private val calculatorFirebaseManager: CalculatorFirebaseManager by inject()
    private val photoMemberRepository: PhotosRepo by inject()
    private val updateTracker: BillingManager by inject()
    private val instructionHeaderHelper: InstructionHeaderHelper by inject()
    val notificationScheduler: LegacyReminderMigrator by inject()

    override fun onCreate() {
        // Runs before super.onCreate() so that any injected property read later in startup finds a
        // started Koin context rather than throwing.
        startKoin {
            androidLogger()
            androidContext(this@SolbeRoApplication)
            modules(AppModules.appModule)
            modules(appModule)
            modules(LogInModule.appModule)
            modules(FitModule.fitModule)
            modules(module)
            modules(ReminderModule.reminderModule)
        }
        super.onCreate()

        // Register notification channel on Oreo and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one that notifications are posted to; creating an
            // existing channel again only updates its name and description.
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val channel = NotificationChannel("solbeRo.notification.channel",name,NotificationManager.IMPORTANCE_DEFAULT).apply {
                this.description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        FirebaseCrashlytics.getInstance().log("Fetching FCM Token")
        // The token arrives asynchronously; FcmTokenListener handles both success and failure when
        // the task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())

        // Load the string resources into LiveDataConverters
        LiveDataConverters.UNAVAILABLE_MIN = getString(R.string.off_track)
        LiveDataConverters.UNAVAILABLE_MAX = getString(R.string.on_track)
        LiveDataConverters.BMR_CALC_SUCCESS_MESSAGE = getString(R.string.success)
        LiveDataConverters.BMR_CALC_FAIL_MESSAGE = getString(R.string.failed)
        LiveDataConverters.BMR_CALC_FAIL_COMMENT_MESSAGE = getString(R.string.unknown)
        LiveDataConverters.BMR_CALC_VALUES_STRING = getString(R.string.values)
        LiveDataConverters.noDataText = getString(R.string.no_data)
        LiveDataConverters.MALE_STRING = getString(R.string.male_string)
        LiveDataConverters.FEMALE_STRING = getString(R.string.female_string)
        LiveDataConverters.cmString = getString(R.string.string_cm)
        LiveDataConverters.bodyFatPercentageString = getString(R.string.string_bodyfatpercentage)
        // Depends on the field set just above, so that line must come first; with a base of "Body
        // fat %" and a method of "Navy" this gives "Body fat % - Navy".
        LiveDataConverters.bodyFatPercentageNavyString = "${LiveDataConverters.bodyFatPercentageString} - ${getString(R.string.navy_method)}"
        LiveDataConverters.bodyFatPercentageCaliperString = "${LiveDataConverters.bodyFatPercentageString} - ${getString(R.string.caliper_method)}"
        LiveDataConverters.bodyFatMassString = getString(R.string.string_bodyfatmass)
        LiveDataConverters.leanBodyMassString = getString(R.string.string_leanbodymass)
        LiveDataConverters.chestCaliper = getString(R.string.caliper_chest)
        LiveDataConverters.abdomenCaliper = getString(R.string.caliper_abdomen)
        LiveDataConverters.thighCaliper = getString(R.string.caliper_thigh)
        LiveDataConverters.tricepsCaliper = getString(R.string.caliper_triceps)
        LiveDataConverters.percentage = getString(R.string.string_percentage)
        LiveDataConverters.bmiString = getString(R.string.string_BMI)
        LiveDataConverters.waistToHipsString = getString(R.string.waist_to_hips)
        LiveDataConverters.waistToHeightString = getString(R.string.waist_to_height)
        LiveDataConverters.ftString = getString(R.string.string_ft)
        LiveDataConverters.inString = getString(R.string.string_in)
        LiveDataConverters.lbsString = getString(R.string.string_lbs)
        LiveDataConverters.kgString = getString(R.string.string_kg)
        LiveDataConverters.dailyCaloriesExpended = getString(R.string.daily_calories_expended)
        LiveDataConverters.dailyCaloriesConsumed = getString(R.string.daily_calories_consumed)
        LiveDataConverters.googleFit = getString(R.string.google_fit)
        LiveDataConverters.appName = getString(R.string.app_name)
        LiveDataConverters.netDailyCalories = getString(R.string.net_daily_calories)

        LiveDataConverters.SPONSORSHIP_TIER_SILVER = getString(R.string.silver)
        LiveDataConverters.SPONSORSHIP_TIER_GOLD = getString(R.string.gold)
        // Other code reads and writes preferences through this shared field, so it must be
        // assigned before those callers run.
        LiveDataConverters.sharedPref = getSharedPreferences(getString(R.string.preferences_filename),
            Context.MODE_PRIVATE)

        LiveDataConverters.heightString = getString(R.string.string_Height)
        LiveDataConverters.weightString = getString(R.string.string_Weight)
        LiveDataConverters.hipsString = getString(R.string.string_hips)
        LiveDataConverters.neckString = getString(R.string.string_neck)
        LiveDataConverters.waistString = getString(R.string.string_waist)
        var lengthStringResource: String = getString(R.string.string_Length)

        // Initialise the value in the local shared preferences
        val lengthNameKey = "com.talsaria.solbero.LengthName"
        // A stored name takes priority over the resource. On first launch the key is missing, so
        // the resource text is saved and used; on later launches the saved text is used even if
        // the resource has changed.
        if (LiveDataConverters.sharedPref.contains(lengthNameKey))
            lengthStringResource = LiveDataConverters.sharedPref.getString(
                lengthNameKey,
                lengthStringResource
            )
                ?: ""
        else LiveDataConverters.sharedPref.edit().putString(lengthNameKey, lengthStringResource).apply()
        LiveDataConverters.lengthString = lengthStringResource
        LiveDataConverters.currentTimeLabel = getString(R.string.today)

        // The two updates run one after the other in the same coroutine, so an exception from the
        // first one stops the second.
        applicationScope.launch {
            FirebaseCrashlytics.getInstance().log("Updates in Coroutine - updateHasMetAdThreshold")
            FirebaseRepo.updateHasMetAdThreshold()
            FirebaseCrashlytics.getInstance().log("Updates in Coroutine - fixPhotoMemberObfuscation")
            photoMemberRepository.fixPhotoMemberObfuscation()
        }

        FirebaseCrashlytics.getInstance().log("Getting auth instance")
        // FirebaseAuth calls the listener once with the current state on registration and again on
        // each sign-in or sign-out.
        FirebaseAuth.getInstance().addAuthStateListener(AuthStateListener(this, 0))

        // Configure the app for adverts
        applicationScope.launch {
            // The request configuration is set before initialize, so the listed test devices apply
            // from the first ad request.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(
                        listOf(
                            "D8F24C582442743254A848E55E763345",
                            "EDF598205653287D725E9A706FC3C984",
                            "40AB00E14AA971C6DC9442EC554B179F",
                            "81837B15DEC5A7C17DBAE2A8660442AD",
                            "641E682B5E14D44B61F5C2E222CABC5E",
                            "84D47088F4B0FE46267934A82EE41419"
                        )
                    )
                    .build()
            )
            // Initialize the Mobile Ads SDK
            MobileAds.initialize(applicationContext)
            // The ad audio volume is a fraction from 0 to 1, relative to the device volume.
            MobileAds.setAppVolume(0.25f)
        }

        // Resolve the injected helpers and start the billing connection
        instructionHeaderHelper
        // Reading these lazy properties as bare expressions forces Koin to create both instances
        // now instead of at their first use.
        calculatorFirebaseManager
        // The connection is made asynchronously, and BillingSetupListener receives the outcome
        // with the same manager.
        updateTracker.billingClient.startConnection(BillingSetupListener(updateTracker))

        // Configure the Remote Config
        applicationScope.launch {
            // The fetch runs off the main thread; its outcome is handled entirely inside
            // fetchRemoteConfig.
            fetchRemoteConfig(this@SolbeRoApplication)
        }

        // Configure calligraphy font path
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("Gilroy-Medium.otf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        // Enable the boot receiver
        val receiver = ComponentName(this, BootReceiver::class.java)
        // Enabled on every launch; DONT_KILL_APP stops the state change from ending the running
        // process.
        val pm = packageManager
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {
        const val DEBUG = 0

        /**
         * A suspending call that returns only when the fetch finishes or fails. Success leads to a
         * product-details refresh; every other outcome only logs.
         */
        suspend fun fetchRemoteConfig(application: SolbeRoApplication) {
            val res = try {
                // An exception is logged as its own event and turned into null, so the check below
                // treats it as a failure too.
                RemoteConfigHelper.awaitFetch(5000)
            } catch (e: Exception) {
                application.coreService.logBundleEvent("remote config_exception", e.message.toString()); null
            }

            // A thrown exception therefore logs two events, "remote config_exception" with the
            // message and then "remote_config_fetch_failure" with an empty text, because res is
            // null.
            if (res == null || !res.isSuccessful) {
                Timber.d("Remote config fetch failed: ${res?.exception?.message}")
                application.coreService.logBundleEvent(
                    "remote_config_fetch_failure",
                    "${res?.exception?.message ?: ""}"
                )
                return
            }

            Timber.d("Timing - Remote config fetch successful ")
            // The companion object may access this private member of the enclosing class; product
            // details are refreshed only after a successful fetch.
            application.updateTracker.updateProductDetails()
        }
    }
}
