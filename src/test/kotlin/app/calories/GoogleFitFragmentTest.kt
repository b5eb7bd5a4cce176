/*
 * Drives GoogleFitFragment, and GoogleFitContainerFragment behind a gold purchase, inside a bare
 * FragmentActivity. Each test fills Fit and the app's weight measurement, attaches the fragment
 * and answers the sign-in request that the fragment starts. It then checks the button labels, the
 * chart data sets and where the weights end up after clicks. The charts are reached through the
 * fragment's plot fragments, and the test reads their bindings after waiting, because the data
 * arrives asynchronously. The gold test also waits for the Fit repository's coroutine scope to
 * have no child jobs before each click.
 */
package app.calories

import com.talsaria.solbero.AppReset

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.callbacks.FitTestSupport
import app.callbacks.GoogleFitRepositoryImpl
import kotlinx.coroutines.job
import app.callbacks.FitTestSupport.fitWeights
import app.callbacks.FitTestSupport.putInFit
import app.billing.ProductDetailsCallbacks
import app.core.MembershipLevel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.talsaria.solbero.ui.google_fit.GoogleFitContainerFragment
import com.talsaria.solbero.ui.upsell.BillingTestSupport
import android.view.ViewGroup
import org.robolectric.fakes.RoboMenuItem
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.TestScreens.stored
import com.talsaria.solbero.TestScreens.uid
import com.talsaria.solbero.TestScreens.waitForFrames
import app.repo.MeasurementRepo
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job: the Google Fit tab's data screen (hosted in a plain activity until HomeActivity's tab joins it). */
@RunWith(RobolectricTestRunner::class)
class GoogleFitFragmentTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L
    /**
     * A single now keeps every day offset in the test, such as now - 9 * day, identical between
     * the setup and the assertions.
     */
    private val now = System.currentTimeMillis()

    @Before fun setUp() = FitTestSupport.start(app)
    @After fun tearDown() = FitTestSupport.stop()

    @Test
    fun afterFitAccessIsGrantedTheScreenShowsWeightsCaloriesAndNetCaloriesAndImportsTheFitWeights() {
        MeasurementRepo.saveMeasurement(
            Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg",
                eventList = mapOf("${now - 21 * day}" to 79.5f, "${now - 20 * day}" to 79f))
        )
        putInFit(DataType.TYPE_WEIGHT, now - 10 * day to 80.5f, now - 9 * day to 80f)
        putInFit(DataType.TYPE_CALORIES_EXPENDED, now - 10 * day to 2500f, now - 9 * day to 2400f)
        putInFit(DataType.TYPE_NUTRITION, now - 10 * day to 2100f, now - 9 * day to 2000f, key = Field.NUTRIENT_CALORIES)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GoogleFitFragment()
        // commitNow attaches the fragment synchronously, so its sign-in request has been started
        // before the next line reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Google Sign-In asks for the Fit permissions; the person grants them.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request the fragment started is answered with RESULT_OK and an empty Intent, which
        // the fragment takes as granted access.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())

        val import = activity.findViewById<Button>(R.id.importWeightButton)!!
        val export = activity.findViewById<Button>(R.id.exportWeightButton)!!
        // Import 2 counts the Fit weights at -10 and -9 days that the app lacks. Export 2 counts
        // the app weights at -21 and -20 days that Fit lacks.
        waitForFrames("the import and export buttons") { import.text == "Import 2 Weight Values" && export.text == "Export 2 Weight Values" }

        val weightChart = fragment.weightPlotFragment!!.binding!!.chart
        val caloriesChart = fragment.caloriesPlotFragment!!.binding!!.chart
        // Each plot reaches two data sets once the Fit data has been read.
        waitForFrames("the weight and calories plots") { weightChart.data?.dataSetCount == 2 && caloriesChart.data?.dataSetCount == 2 }
        // The person picks "Google Fit" as the calorie expenditure source.
        val source = fragment.binding!!.comparisonSpinner.spinner
        // The listener is called directly with position 0, the Google Fit source according to the
        // comment above.
        source.onItemSelectedListener!!.onItemSelected(source, null, 0, 0)
        val netChart = fragment.netCaloriesPlotFragment!!.binding!!.chart
        waitForFrames("the net calories plot") { netChart.data != null }
        val net = netChart.data.getDataSetByIndex(0)
        // Net calories are intake minus expenditure per day: 2100 - 2500 = -400 and 2000 - 2400 =
        // -400.
        assertEquals(listOf(-400f, -400f), (0 until net.entryCount).map { net.getEntryForIndex(it).y })
        // The person switches the net calories plot from the week to the month.
        fragment.netCaloriesPlotFragment!!.binding!!.toggleButton.check(R.id.buttonMonth)
        // The month view's x axis spans 30 days, checked to within one day.
        assertEquals(netChart.xAxis.axisMaximum - 30 * day, netChart.xAxis.axisMinimum, day.toFloat())

        import.performClick()
        waitForFrames("the Fit weights in the app's weight measurement") { stored("users/${uid()}/measurements/Weight/eventList/${now - 9 * day}") != null }
        // The count is 4: the app's two weights plus the two imported from Fit.
        assertTrue((stored("users/${uid()}/measurements/Weight/eventList") as Map<*, *>).size == 4)
    }

    @Test
    fun switchingTheWeightPlotToAPeriodWithoutATrendKeepsTheWeightsShown() {
        MeasurementRepo.saveMeasurement(
            Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg",
                eventList = mapOf("${now - 21 * day}" to 79.5f, "${now - 20 * day}" to 79f))
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GoogleFitFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val plot = { fragment.weightPlotFragment!!.binding!! }
        waitForFrames("the weight plot") { plot().chart.data?.dataSetCount == 1 }

        plot().toggleButton.check(R.id.buttonWeek)
        assertEquals(1, plot().chart.data?.dataSetCount)
    }

    @Test
    fun behindGoldTheFitTabImportsAndExportsWeightsAndItsMenuDeletesTheExportedData() {
        MeasurementRepo.saveMeasurement(
            Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg", eventList = mapOf("${now - 20 * day}" to 79f))
        )
        putInFit(DataType.TYPE_WEIGHT, now - 10 * day to 80.5f)
        // a gold purchase the store holds, found by the purchase query
        BillingTestSupport.start(app)
        BillingTestSupport.addPurchase("gold", "token-gold")
        val billing = BillingTestSupport.billing()
        // The query runs against the purchase that BillingTestSupport added, and handlePurchases
        // raises the tier to GOLD.
        billing.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { r, p ->
            ProductDetailsCallbacks(billing).handlePurchases(r, p)
        }
        waitForFrames("gold") { billing.tierLiveData.value == MembershipLevel.GOLD }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = GoogleFitContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The container adds the data fragment as a child, not at once, so the test waits for it
        // before it reads the sign-in request.
        waitForFrames("the data fragment") { tab.childFragmentManager.fragments.any { it is GoogleFitFragment } }
        // Google Sign-In's chooser asks for the Fit permissions; the person picks the account.
        val request = shadowOf(activity).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        (chooser.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        val import = activity.findViewById<Button>(R.id.importWeightButton)!!
        val export = activity.findViewById<Button>(R.id.exportWeightButton)!!
        // Here each side has one weight the other lacks: Fit at -10 days and the app at -20 days.
        waitForFrames("the import and export buttons") { import.text == "Import 1 Weight Values" && export.text == "Export 1 Weight Values" }
        // the Fit reads that the access started end first: their re-export of pending rows raced the click's export
        val fit = (tab.childFragmentManager.fragments.first { it is GoogleFitFragment } as GoogleFitFragment).fitConnectorLazy.value.googleFitRepository as GoogleFitRepositoryImpl
        // The check is true once the repository scope's job has no children, that is, once no Fit
        // read started in that scope is still running.
        val fitIdle = { fit.scope.coroutineContext.job.children.none() }
        TestScreens.waitFor("the Fit reads to end", fitIdle)
        import.performClick()
        waitForFrames("the Fit weight in the app") { stored("users/${uid()}/measurements/Weight/eventList/${now - 10 * day}") != null }
        // Waits again so that the import's own Fit read cannot overlap the export click.
        TestScreens.waitFor("the import's Fit read to end", fitIdle)
        export.performClick()
        // The export must leave both points in Fit in ascending time order.
        waitForFrames("the app's weight in Fit") { fitWeights(app) == listOf(now - 20 * day to 79f, now - 10 * day to 80.5f) }

        tab.onOptionsItemSelected(RoboMenuItem(R.id.deleteGoogleFitData))
        waitForFrames("the exported data to be deleted") { fitWeights(app).isEmpty() }
        BillingTestSupport.stop()
    }
}
