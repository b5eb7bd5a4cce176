/*
 * Hosts the Google Fit screen: it inflates and checks the layout, starts Google Fit sign-in or
 * connection, and places three plot fragments in their containers. It feeds those child fragments
 * from StatsViewModel LiveData through observers tied to the view lifecycle. If Fit permissions
 * are missing, they are requested; the answer returns through onActivityResult, which connects.
 * The binding lives from onCreateView until onDestroyView.
 */
package app.chart2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.b0_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsTracker
import app.analytics.ServiceResolver
import app.binding.ActionsBinding
import app.fit.GoogleFitManager
import app.measurements.ui.ViewModelSupplier
import com.talsaria.solbero.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import cm.Logger2
import app.viewinterop.ValueObserver

class GoogleFitFragment : Fragment() {

  /**
   * Set once every required view is found in onCreateView and cleared in onDestroyView; the
   * non-null assertions below rely on that window.
   */
  private var binding: ActionsBinding? = null
  private var netCaloriesFragment: NetCaloriesPlotFragment? = null
  private var caloriesFragment: CaloriesPlotFragment? = null
  private var weightFragment: WeightPlotFragment? = null
  /**
   * PUBLICATION lets the initializer run on several threads at once, and the first value stored is
   * kept.
   */
  private val analytics: AnalyticsTracker by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ServiceResolver(this).analyticsTracker
  }
  private val googleFitHelper: GoogleFitManager by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ServiceResolver(this).googleFitManager
  }
  /**
   * Scoped to this fragment, so the view model outlives view recreation but not the fragment
   * itself.
   */
  private val viewModel: StatsViewModel by viewModels {
    ViewModelSupplier(this)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Only a successful reply to the helper's own permission request connects; any other result
    // just reaches super.
    if (resultCode == Activity.RESULT_OK && requestCode == googleFitHelper.requestCode) {
      googleFitHelper.connect(requireActivity())
      Logger2.log("Initializing repo from fragment")
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val inflate = inflater.inflate(R.layout.google_fit_fragment, container, false)
    // Every view of the layout must be present; the first missing id is reported
    var missingId = 0
    // Each lookup stores its id before searching. When it returns null and run exits, missingId
    // still names the view that was missing.
    fun <T : View> findRequired(id: Int): T? {
      missingId = id
      return ViewBindings.findChildViewById(inflate, id)
    }
    val bound: ActionsBinding? = run {
      // Lookups whose result is unused only prove that the view exists.
      findRequired<TextView>(R.id.caloriesConsumedTextView) ?: return@run null
      findRequired<CardView>(R.id.caloriesExpendedCard) ?: return@run null
      findRequired<FragmentContainerView>(R.id.caloriesPlotFragmentContainer) ?: return@run null
      val comparisonSpinnerView = findRequired<View>(R.id.comparisonSpinner) ?: return@run null
      val comparisonSpinner = b0_2.c(comparisonSpinnerView)
      val exportWeightButton = findRequired<Button>(R.id.exportWeightButton) ?: return@run null
      val importWeightButton = findRequired<Button>(R.id.importWeightButton) ?: return@run null
      findRequired<TextView>(R.id.legendBMTTextView) ?: return@run null
      findRequired<Barrier>(R.id.legendBottomBarrier) ?: return@run null
      findRequired<TextView>(R.id.legendCaloriesConsumed) ?: return@run null
      findRequired<TextView>(R.id.legendCaloriesExpended) ?: return@run null
      findRequired<TextView>(R.id.legendGoogleFitTextView) ?: return@run null
      findRequired<TextView>(R.id.minusSign) ?: return@run null
      findRequired<CardView>(R.id.netCaloriesCard) ?: return@run null
      findRequired<FragmentContainerView>(R.id.netCaloriesPlotFragmentContainer) ?: return@run null
      val plotWithSpinnerView = findRequired<View>(R.id.plotWithSpinner) ?: return@run null
      val plotWithSpinner = b0_2.c(plotWithSpinnerView)
      val plotWithText = findRequired<TextView>(R.id.plotWithText) ?: return@run null
      findRequired<CardView>(R.id.weightCard) ?: return@run null
      findRequired<FragmentContainerView>(R.id.weightPlotFragmentContainer) ?: return@run null
      // The cast throws ClassCastException if the layout root is not a ScrollView.
      ActionsBinding(
          inflate as ScrollView,
          comparisonSpinner,
          exportWeightButton,
          importWeightButton,
          plotWithSpinner,
          plotWithText
      )
    }
    if (bound == null) {
      val resourceName = inflate.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    binding = bound
    val root: ScrollView = bound.root
    // Sign-in runs only while the repository has no dateView. If permissions are missing they are
    // requested; otherwise the helper connects right away, and with no host activity nothing
    // happens.
    if (googleFitHelper.repository.dateView == null) {
      val account: GoogleSignInAccount? = googleFitHelper.account
      val options: FitnessOptions = googleFitHelper.fitnessOptions
      if (!GoogleSignIn.hasPermissions(
          account,
          options
      )) {
        GoogleSignIn.requestPermissions(
            this,
            googleFitHelper.requestCode,
            account,
            options
        )
      } else {
        activity?.let {
          googleFitHelper.connect(it)
        }
      }
    }
    // Plot fragments already held by the child fragment manager are reused; missing ones are
    // created and added. The fields point at the ones in the containers.
    weightFragment =
        childFragmentManager.findFragmentById(R.id.weightPlotFragmentContainer) as? WeightPlotFragment
    // commit is asynchronous: the fragment joins its container later, but the field already points
    // at it for the observers below. After recreation the child fragment manager restores the old
    // fragment, so none is added twice.
    if (weightFragment == null) {
      weightFragment = WeightPlotFragment()
      childFragmentManager.beginTransaction()
          .add(
              R.id.weightPlotFragmentContainer,
              weightFragment!!,
              null
          )
          .commit()
    }
    caloriesFragment =
        childFragmentManager.findFragmentById(R.id.caloriesPlotFragmentContainer) as? CaloriesPlotFragment
    if (caloriesFragment == null) {
      caloriesFragment = CaloriesPlotFragment()
      childFragmentManager.beginTransaction()
          .add(
              R.id.caloriesPlotFragmentContainer,
              caloriesFragment!!,
              null
          )
          .commit()
    }
    netCaloriesFragment =
        childFragmentManager.findFragmentById(R.id.netCaloriesPlotFragmentContainer) as? NetCaloriesPlotFragment
    if (netCaloriesFragment == null) {
      netCaloriesFragment = NetCaloriesPlotFragment()
      childFragmentManager.beginTransaction()
          .add(
              R.id.netCaloriesPlotFragmentContainer,
              netCaloriesFragment!!,
              null
          )
          .commit()
    }

    // The integers 0 and 1 let ButtonClickListener tell cancel apart from save.
    binding!!.cancelButton.setOnClickListener(ButtonClickListener(this, 0))
    binding!!.saveButton.setOnClickListener(ButtonClickListener(this, 1))
    // The observers are bound to viewLifecycleOwner, so they stop at onDestroyView. The safe-call
    // on each field skips updates if a plot fragment is absent.
    viewModel.weightsLiveData.observe(
        viewLifecycleOwner,
        ValueObserver(2) { weights ->
          weightFragment?.setLatestWeights(weights)
        }
    )
    viewModel.measurementsLiveData.observe(
        viewLifecycleOwner,
        ValueObserver(2) { measurements ->
          caloriesFragment?.setLatestMeasurements(measurements)
        }
    )
    // The net-calories plot takes four feeds: consumed data, expended data, the chart posted by
    // the loaders and the filtered measurements.
    viewModel.caloriesData.observe(
        viewLifecycleOwner,
        ValueObserver(2) { calories ->
          netCaloriesFragment?.setLatestMeasurements(calories)
        }
    )
    viewModel.expendedData.observe(
        viewLifecycleOwner,
        ValueObserver(2) { data ->
          netCaloriesFragment?.setLatestExpendedData(data)
        }
    )
    viewModel.chartState.observe(
        viewLifecycleOwner,
        ValueObserver(
            2
        ) { data -> netCaloriesFragment?.setData(data) }
    )

    context?.let {
      val adapter = ArrayAdapter.createFromResource(
          it,
          R.array.calorie_expenditure_options,
          R.layout.custom_spinner_item
      )
      // The adapter is set only when a context is present, but the item listeners are set either
      // way. The comparison control uses tag 0 and the plot-with control uses tag 1 on
      // SpinnerItemListener.
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      (binding!!.comparisonSpinner.y as Spinner).adapter = adapter
    }

    (binding!!.comparisonSpinner.y as Spinner).onItemSelectedListener =
        SpinnerItemListener(this, 0)

    viewModel.measurementsByKey.observe(
      /* owner = */ viewLifecycleOwner,
      /* observer = */ ValueObserver(2) { measurements ->
        netCaloriesFragment?.setMultiMeasurements(measurements)
      }
    )
    (binding!!.plotWithSpinner.y as Spinner).onItemSelectedListener =
        SpinnerItemListener(this, 1)

    // The screen is logged on every view creation, including recreation.
    analytics.logActivityScreen(
        activity,
        GoogleFitFragment::class.simpleName
    )
    return root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view hierarchy; the plot fragment fields stay
    // set until the next onCreateView reassigns them.
    binding = null
  }
}
