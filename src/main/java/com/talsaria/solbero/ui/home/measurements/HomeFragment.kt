/*
 * Builds the home screen: it inflates the layout, binds its three required views by hand, wires
 * the floating button to quick add, shows the Amplify prompt and fills the ComposeView with
 * HomeScreen. Each HomeScreen callback either starts an activity or, for calculated values,
 * navigates through the nav graph. The options menu depends on whether the user is anonymous, and
 * onOptionsItemSelected handles its items. The binding exists only between onCreateView and
 * onDestroyView, and the current user is read once, when the fragment object is created.
 */
package com.talsaria.solbero.ui.home.measurements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.billing.BillingHelper
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.ui.customize_measurements.CustomizeActivityTabbed
import com.talsaria.solbero.ui.help.HelpActivity
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity
import com.talsaria.solbero.ui.home.calculated_values.bodyfat.EnterBodyFatActivity
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity
import com.talsaria.solbero.ui.home.measurements.quickadd.QuickAddActivity
import com.talsaria.solbero.ui.signinout.LinkAnonUserActivity
import com.github.stkent.amplify.prompt.DefaultLayoutPromptView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import conversions.LiveDataConverters
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import app.core.MembershipLevel
import databinding.FragmentHomeBinding
import app.listeners.ExportMeasurementsTask
import app.listeners.RowBuffer
import org.koin.android.ext.android.inject
import app.repo.MeasurementRepo
import app.repo.StatisticsProvider
import app.signin.ImportStatusChecker
import app.signin.LogoutWarningDialog
import app.summary.EmptyIntentListener
import app.summary.IntentIgnoringLambda
import app.summary.IntentConfigLambda
import calculatedvalues.ui.CalculationDetailArgs
import com.github.stkent.amplify.tracking.Amplify
import summary.PromptListener
import summary.HomeScreen
import app.background.RemoteConfigHelper
import theme.AppThemeDefaults

class HomeFragment : Fragment() {
 /**
  * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
  */
 private var _binding: FragmentHomeBinding? = null
 val tracker by inject<FirebaseEventLogger>()
 private val debugFlags by inject<CrashReportingController>()

 /**
  * Read once at construction, so the menu reflects the user at that moment, not later sign-ins or
  * sign-outs.
  */
 private var currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
 private val purchaseManager by inject<BillingHelper>()
 private val statisticsProvider by inject<StatisticsProvider>()

 override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

  // A null user fails the == true test and gets the non-anonymous menu.
  if (currentUser?.isAnonymous == true) {
   inflater.inflate(R.menu.main_page_anon, menu)
  } else {
   inflater.inflate(R.menu.main_page, menu)
  }
  super.onCreateOptionsMenu(menu, inflater)
 }

 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View {
  // Without this the fragment's menu callbacks are not invoked.
  setHasOptionsMenu(true)
  val rootView =
   inflater.inflate(R.layout.fragment_home, container, false)
  // Each lookup throws a NullPointerException naming the resource if the layout lacks the view, so
  // a missing view fails at creation rather than on first use.
  val composeView: ComposeView = rootView.findViewById(R.id.compose_view)
   ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.compose_view))
  val enterDataFab: ExtendedFloatingActionButton = rootView.findViewById(R.id.enterDataFab)
   ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.enterDataFab))
  val promptView: DefaultLayoutPromptView = rootView.findViewById(R.id.prompt_view)
   ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.prompt_view))
  // The root must be a ConstraintLayout, or this cast throws.
  val bind = FragmentHomeBinding(rootView as ConstraintLayout, composeView, enterDataFab, promptView)
  _binding = bind
  bind.enterDataFab.setOnClickListener {
   // Context is null once the fragment is detached, and the click then does nothing.
   val context = context
   if (context != null) {
    val intent = Intent(context, QuickAddActivity::class.java)
    IntentConfigLambda.invoke(intent)
    context.startActivity(intent, null)
   }
  }
  // Asks the shared Amplify instance to show its prompt in promptView if it is ready; the listener
  // below receives this fragment and observes the prompt's events.
  val promptManager = Amplify.getSharedInstance()
        promptManager.promptIfReady(bind.promptView)

  val listener = PromptListener(
   this
  )
  bind.promptView.addPromptEventListener(listener)
  // The composition is disposed with the view tree's lifecycle, so it is rebuilt along with the
  // view rather than kept past onDestroyView.
  bind.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  bind.composeView.setContent {
   AppThemeDefaults.AppTheme(false) {
    // Positional arguments, in order: help, weight detail, BMI entry, body fat entry, tracker, the
    // summary flag, the best-practices flag, measurement click and calculated-value click;
    // reordering them changes which action each tile runs.
    HomeScreen({
     val context = context
     if (context != null) {
      val helpPageIntent =
       Intent(context, HelpActivity::class.java)
      IntentIgnoringLambda.invoke(helpPageIntent)
      context.startActivity(helpPageIntent, null)
     }
    },
     {
      // The weight tile reuses the detail screen, keyed by the localized weight string as
      // measurement_name.
      val bundle = Bundle()
      bundle.putString(
       "measurement_name",
       bind.composeView.context.getString(R.string.string_Weight)
      )
      val intent = Intent(
       bind.composeView.context,
       MeasurementDetailActivity::class.java
      )
      intent.putExtras(bundle)
      IntentConfigLambda.invoke(intent)
      bind.composeView.context.startActivity(intent, null)
     },
     {
      bind.composeView.context.startActivity(
       Intent(bind.composeView.context, EnterBMIActivity::class.java)
      )
     },
     {
      bind.composeView.context.startActivity(
       Intent(
        bind.composeView.context,
        EnterBodyFatActivity::class.java
       )
      )
     },
     tracker,
     RemoteConfigHelper.getBoolean("show_summary"),
     bind.composeView.context.getSharedPreferences(
      bind.composeView.context.getString(R.string.preferences_filename), Context.MODE_PRIVATE
     ).getBoolean("com.talsaria.solbero.show_best_practices", true) && RemoteConfigHelper.getBoolean(
      "show_best_practices"
     ), { measurementName ->
      val bundle = Bundle()
      // The clicked name becomes the detail screen's measurement_name extra, the same key the
      // weight tile uses.
      bundle.putString("measurement_name", measurementName)

      tracker.logEvent("home_screen_measurement_clicked") {}

      val intent = Intent(
       bind.composeView.context,
       MeasurementDetailActivity::class.java
      )
      intent.putExtras(bundle)
      EmptyIntentListener.invoke(intent)
      bind.composeView.context.startActivity(intent, null)

     }, { calculationDescription ->
      val calculationType = when (calculationDescription) {
       // Matches the description against the known calculated-value strings; any other string
       // gives NONE, and navigation still happens with that type.
       LiveDataConverters.bodyFatPercentageNavyString -> CalculationType.BODY_FAT_NAVY
       LiveDataConverters.bodyFatPercentageCaliperString -> CalculationType.BODY_FAT_CALIPER
       LiveDataConverters.bmiString -> CalculationType.BMI
       LiveDataConverters.leanBodyMassString -> CalculationType.LEAN_BODY_MASS
       LiveDataConverters.bodyFatMassString -> CalculationType.BODY_FAT_MASS
       LiveDataConverters.waistToHipsString -> CalculationType.WAIST_TO_HIPS
       LiveDataConverters.waistToHeightString -> CalculationType.WAIST_TO_HEIGHT
       else -> CalculationType.NONE
      }
      val detailArgs = CalculationDetailArgs(calculationDescription, calculationType)

      tracker.logEvent("home_screen_calc_val_clicked") {}

      // Navigation goes through the nav graph with the detail arguments, not through a
      // new activity.
      Navigation.findNavController(bind.root).navigate(
       R.id.action_navigation_home_to_navigation_calculation_detail,
       detailArgs.getArguments(),
       null
      )

     })
   }
  }
  // Logged once per view creation, not on every return to the screen.
  tracker.logScreenView(activity, HomeFragment::class.simpleName)
  return bind.root
 }

 override fun onDestroyView() {
  super.onDestroyView()
  // Drops the reference to the destroyed view hierarchy so it is not kept alive by the fragment.
  _binding = null
 }

 /**
  * Handled items return true; unmatched ids go to the superclass.
  */
 override fun onOptionsItemSelected(item: MenuItem): Boolean =
  when (item.itemId) {
   R.id.consumeGoldPurchase -> {
    // Resets the gold tier purchase through the billing helper.
    purchaseManager.resetTierPurchase(MembershipLevel.GOLD)
    true
   }
   R.id.consumeSilverPurchase -> {
    // Same as above for the silver tier.
    purchaseManager.resetTierPurchase(MembershipLevel.SILVER)
    true
   }
   R.id.edit_measurements -> {
    val intent = Intent(requireContext(), CustomizeActivityTabbed::class.java)
    startActivity(intent)
    true
   }
   // Opens the same customization screen as edit_measurements.
   R.id.edit -> {
    val intent = Intent(requireContext(), CustomizeActivityTabbed::class.java)
    startActivity(intent)

    true
   }
   R.id.logout_menu_button -> {
    // The dialog is shown on the parent fragment manager under a fixed tag.
    LogoutWarningDialog().show(parentFragmentManager, "WarningDialogFragment")
    true
   }
   R.id.login_anon_menu_button -> {
    val intent = Intent(requireContext(), LinkAnonUserActivity::class.java)
    startActivity(intent)
    true
   }
   R.id.exportData -> {
    val rowBuffer = RowBuffer()
    val context = requireContext()

    // The export transaction runs only when the reference exists, but the export event is logged
    // in both cases.
    val measurementsRef = MeasurementRepo.getMeasurementsRef()
    if (measurementsRef != null) {
     val exportTask = ExportMeasurementsTask(rowBuffer, context)
     // Schedule the export on the measurements reference
     measurementsRef.runTransaction(exportTask)
    }

    tracker.logEvent("export_data") {}
    true
   }
   R.id.reimport -> {
    val importStatusChecker = ImportStatusChecker()
    // After the status check, HomeActivity is started, and the result comes from the superclass
    // rather than a fixed true.
    importStatusChecker.checkImportStatus(requireContext())

    val context = requireContext()
    context.startActivity(Intent(context, HomeActivity::class.java))

    super.onOptionsItemSelected(item)
   }
   R.id.forceCrash -> {
    // Throws only when the flag is exactly true; otherwise the item is consumed with no effect.
    if (debugFlags.crashReportingEnabled == true) {
     throw Exception("Test Crash")
    }
    true
   }
   R.id.help -> {
    val context = context
    if (context != null) {
     val helpPageIntent = Intent(context, HelpActivity::class.java)
     IntentIgnoringLambda.invoke(helpPageIntent)
     context.startActivity(helpPageIntent, null)
    }
    // Logged even when the context is null and nothing opens.
    tracker.logBundleEvent("open_best_practices", "from_menu")
    true
   }
   else -> {
    super.onOptionsItemSelected(item)
   }
  }
}
