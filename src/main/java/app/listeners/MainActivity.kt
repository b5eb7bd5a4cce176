package app.listeners

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.solbero.sync.MeasurementValueListener
import app.billing.BillingManager
import app.billing.ProductDetailsCallbacks
import app.calculation.listen
import app.consent2.ConsentInitializer
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import app.goals.CancelAlarmsLambda
import app.goals.GoalReminderScheduler
import timber.log.Timber
import app.repo.ArchiveMergeAction
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import app.repo.MissingNameFixer
import app.reminders3.ReminderAlarmContext
import app.signin.LogoutWarningDialog
import app.core.MembershipLevel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.signinout.LinkAnonUserActivity
import com.talsaria.solbero.ui.signinout.SignInActivityCompose
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.materialdrawer.util.getDrawerItem
import com.mikepenz.materialdrawer.util.removeItems
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.koin.android.ext.android.get

open class MainActivity : BaseActivity(),
    LogoutWarningDialog.WarningDialogListener {

    // the account header of the drawer
    lateinit var headerView: AccountHeaderView

    /**
     * Views are keyed by id and never removed, so they are held for the activity's lifetime.
     */
    private val viewCache = mutableMapOf<Int, View>()
    @JvmField var auth = FirebaseAuth.getInstance()
    /**
     * Read once when the activity is built. onCreate decides on this value, not on a later sign-in
     * state.
     */
    var user: FirebaseUser? = auth.currentUser

    /**
     * Resolved from the scope on first use only. Synchronized mode makes concurrent first reads
     * get one instance.
     */
    val analyticsLazy : kotlin.Lazy<FirebaseEventLogger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<FirebaseEventLogger>()
    }

    val crashReportingLazy : kotlin.Lazy<CrashReportingController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CrashReportingController>()
    }

    /**
     * Resolved when the activity is built, unlike the lazy fields above.
     */
    private val alarmRepository: ReminderAlarmContext = get()

    val goalsFakeReminderHelper: GoalReminderScheduler = get()

    val billingHelperLazy: kotlin.Lazy<BillingManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BillingManager>()
    }

    private val purchaseViewModelLazy: kotlin.Lazy<PurchaseViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PurchaseViewModel>()
    }

    val removeAdsKey = "removeAds"

    companion object {
        const val DEFAULT_POSITION = 0
    }


    /**
     * looks up a view by id and caches it
     */

    open fun findViewCached(idToFind: Int) : View? {

        // A miss is stored only when findViewById finds a view, so an absent id returns null and
        // is looked up again on the next call.
        val cachedView = viewCache.get(idToFind)

        if (cachedView != null) return cachedView

        findViewById<View>(idToFind)?.let {
            viewCache.put(idToFind, it)
        }

        return viewCache.get(idToFind)
    }


    /**
     * let's logout when the user pressed confirm
     */
    final override fun onConfirm() {
        // cancel the goal reminders
        val reminderScheduler = goalsFakeReminderHelper
        // Goal alarms are cancelled through the goals ref before sign-out. When the ref is null
        // the cancel is skipped.
        reminderScheduler.goalsRemindersRepo.fetchTask()?.listen(CancelAlarmsLambda(reminderScheduler))
        auth.signOut()
        val intent = Intent(this, SignInActivityCompose::class.java)
        //set flags, so we will not be able to navigate back
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    fun getAnalytics() : FirebaseEventLogger {
        return analyticsLazy.value
    }

    /**
     * let's not logout when the user pressed cancel
     */
    final override fun onCancel() {
        /**
         * we don't have to do anything here ;)
         */
    }

    /**
     * An open drawer is closed first. Only when it is already closed does back reach the activity.
     */
    final override fun onBackPressed() {
        //handle the back press :D close the drawer first and if the drawer is closed close the activity
        val drawerLayout = findViewCached(R.id.root) as DrawerLayout
        val sliderView = findViewCached(R.id.slider) as MaterialDrawerSliderView
        if (drawerLayout.isDrawerOpen(sliderView)) {
            (findViewCached(R.id.root) as DrawerLayout).closeDrawer(findViewCached(R.id.slider) as MaterialDrawerSliderView)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //handle the case of invalid logins..
        super.onCreate(savedInstanceState)

        // Check if user is null first
        if (user == null) {
            // With no signed-in user the sign-in screen opens and this activity finishes. The code
            // after this if/else still runs for this call.
            startActivity(Intent(this, SignInActivityCompose::class.java))
            finish()
        } else {
            // Order the measurements and listen to their values
            if (FirebaseAuth.getInstance().currentUser != null) {
                val measurementsRef = MeasurementRepo.getMeasurementsRef()
                val orderedQuery = measurementsRef?.orderByKey()
                if (orderedQuery != null) {
                    // Only a non-null query gets the value listener. A null ref is logged instead.
                    orderedQuery.addValueEventListener(MeasurementValueListener())
                } else {
                    Timber.d("Null Measurements Reference Returned when Setting Measurement Indices")
                }

            } else {
                Timber.d("Null User Reference Returned when Setting Measurement Indices")
            }

            // Tag crash reports with the signed-in user's id
            val crashReportingController = crashReportingLazy.value
            val firebaseUser = user
            if (firebaseUser != null) {
                // Any exception while tagging crash reports is swallowed, so it cannot stop
                // startup.
                try {
                    val uid = firebaseUser.uid
                    if (uid != null) {
                        FirebaseCrashlytics.getInstance().setUserId(uid)
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Attach the data listeners
        FirebaseRepo.getUserRef2()?.let { userRef ->
            userRef.listen(ArchiveMergeAction)
        }
        // These listeners attach on both branches above. Each is skipped when its ref is null.
        MeasurementRepo.getMeasurementsRef()?.let { measurementsRef ->
            measurementsRef.listen(MissingNameFixer)
        }

        val consentInitializer: ConsentInitializer = get()

        // Purchase status updates are delivered only while this activity's lifecycle is active.
        purchaseViewModelLazy.value.purchaseStatus.observe(this) { level ->
            // Only SILVER and GOLD remove the drawer entry. Other levels leave it, and a later
            // downgrade does not add it back.
            if (level == MembershipLevel.SILVER || level == MembershipLevel.GOLD) {
                // Premium users no longer need the drawer entry tagged with removeAdsKey
                val slider = findViewCached(R.id.slider) as MaterialDrawerSliderView
                slider.getDrawerItem(removeAdsKey)?.let { slider.removeItems(it.identifier) }
            }
            // Logged for every level, including non-premium ones.
            Timber.d("User is premium: $level")
        }

    }

    /**
     * Opens the screen that links the anonymous account to a real one.
     */
    fun handleLinkUserClicked() {
        startActivity(Intent(this, LinkAnonUserActivity::class.java))
    }


    final override fun onResume() {
        super.onResume()
        Timber.d("BillingHelper - query purchase from onResume()")
        // Query the in-app purchases
        val billingHelper = billingHelperLazy.value
        val client = billingHelper.billingClient
        val callback = ProductDetailsCallbacks(billingHelper)
        // The client reports to the same callback whether or not it is ready.
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { result, purchases -> callback.handlePurchases(result, purchases) }

    }
    /**
     * The drawer and then the account header add their state to the same bundle before super saves
     * it. headerView must be set by now, or the lateinit access throws.
     */
    final override fun onSaveInstanceState(_outState: Bundle) {
        //add the values which need to be saved from the drawer to the bundle
        var outState = _outState
        outState = (findViewCached(R.id.slider) as MaterialDrawerSliderView).saveInstanceState(outState)
        //add the values which need to be saved from the accountHeader to the bundle
        outState = headerView.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
