package com.talsaria.solbero.ui.home.calculated_values.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.args.CalculationDetailFragmentArgs
import app.ui.args.CalculationDetailViewModel
import app.ui.args.setCalculatedValueType
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import android.content.Intent
import app.calculation.model.StoredCalculation
import app.ui.args.EventListAdapter
import app.goals.GoalItemAdapter
import app.ui.args.ShareCalculationValueAction
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import views.ViewUtils
import databinding.FragmentCalculationDetailBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.summary.TrendFragment
import app.core.CrashReportingController
import app.core.FirebaseEventLogger

/**
 * Fragment displays the values for the selected Calculation.
 */
class CalculationDetailFragment: Fragment()
{

    companion object
    {
        const val DEFAULT_VALUE = 0
    }

    // View Model
    private val viewModel: CalculationDetailViewModel by viewModel()

    // Related Plot Fragment
    private var plotFragment: TrendFragment? = null

    // Binding
    var binding: FragmentCalculationDetailBinding? = null

    // Firebase Analytics
    val analyticsLazy: Lazy<FirebaseEventLogger> = inject<FirebaseEventLogger>()

    // Crash reporting
    private val serviceLazy: Lazy<CrashReportingController> = inject<CrashReportingController>()



    /*
     * Lifecycle Methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Plot Fragment
        this.addPlotFragment()

        // Firebase
        this.analyticsLazy.value.logScreenView(activity, "CalculationDetailFragment")
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        this.setHasOptionsMenu(true)
        val root = inflater.inflate(
            R.layout.calculated_value_detail,
            container,
            false
        )

        // Every view of the layout is required
        fun <T : View> requireChild(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(id))
            )

        // Binding
        val addGoalButton = requireChild<Button>(R.id.addGoalButton)
        // Some views are looked up only to check they exist and are not kept.
        requireChild<CardView>(R.id.cardViewGoals)
        val cardViewMeasurements = requireChild<CardView>(R.id.cardViewMeasurements)
        requireChild<ConstraintLayout>(R.id.constraintLayout)
        val gainLossValue = requireChild<TextView>(R.id.gainLossValue)
        val goalsRecyclerView = requireChild<RecyclerView>(R.id.goalsRecyclerView)
        requireChild<LinearLayout>(R.id.linearLayout4)
        requireChild<TextView>(R.id.maxTextView)
        val maxValue = requireChild<TextView>(R.id.maxValue)
        requireChild<RecyclerView>(R.id.measurementsRecyclerView)
        requireChild<TextView>(R.id.minTextView)
        val minValue = requireChild<TextView>(R.id.minValue)
        val plotCard = requireChild<CardView>(R.id.plotCard)
        requireChild<FragmentContainerView>(R.id.plotFragmentContainer)
        requireChild<ConstraintLayout>(R.id.relativeLayout)
        val textViewGainLoss = requireChild<TextView>(R.id.textView_gain_loss)
        requireChild<TextView>(R.id.textViewGoalsTitle)

        // Throws ClassCastException if the layout root is not a ScrollView.
        val scrollView = root as ScrollView
        this.binding = FragmentCalculationDetailBinding(
            scrollView,
            addGoalButton,
            cardViewMeasurements,
            gainLossValue,
            goalsRecyclerView,
            maxValue,
            minValue,
            plotCard,
            textViewGainLoss
        )

        // Without arguments, calculatedValues is not set here and the observer below is attached
        // only if the view model already holds one.
        arguments?.let {

            // Retrieve passed Calculation Type and set View
            val args = CalculationDetailFragmentArgs.fromBundle(it)
            val calculationType = args.calculationType
            this.viewModel.apply {

                // Values for the current Calculation Type
                calculatedValues = calculatedValuesRepo.observeCalculationsLive(
                    calculationType,
                    userRepo.userId
                )

                viewModelScope.launch {
                    setCalculatedValueType(calculationType)
                }
            }
        }

        // Add Plot
        this.addPlotFragment()

        // Create Observers over ViewModel for LiveData
        this.viewModel.calculatedValues?.observe(viewLifecycleOwner) {
            // A calculation not (yet) stored shows nothing.
            if (it != null) this.handleValueObserver(it)
        }
        // app.goals.CalculationDetailObserver (the goals kind), written here: the goals card lists them.
        this.viewModel.values.observe(viewLifecycleOwner) { binding?.goalsRecyclerView?.adapter = GoalItemAdapter(it) }

        // Return Root Of Fragment
        return scrollView
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view; later updates go through ?. and do nothing.
        binding = null
    }



    /*
     * Plot
     */

    // Replace the plot container content with a new Plot Fragment
    fun addPlotFragment() {
        this.plotFragment = TrendFragment()
        // Each call creates a new plot and replaces whatever is in the container, so plotFragment
        // always points at the most recently added instance.
        childFragmentManager.beginTransaction()
            .replace(R.id.plotFragmentContainer, this.plotFragment!!)
            .commit()
    }



    /*
    * Navigation Ui Methods
    */

    // Show bottom navigation when paused
    override fun onPause() {
        super.onPause()
        // Throws if this fragment is hosted by any activity other than HomeActivity.
        val mainActivity = activity as HomeActivity
        val bottomNavigationView = mainActivity.binding.navView
        // The bottom navigation is hidden while this screen is shown and shown again when it
        // is left.
        bottomNavigationView.show()
    }



    // Hide bottom navigation when resumed
    override fun onResume() {
        super.onResume()
        val mainActivity = activity as HomeActivity
        val bottomNavigationView = mainActivity.binding.navView
        bottomNavigationView.hide()
        // The goals are read again on return, so a goal added from here shows in the goals card.
        arguments?.let { viewModel.viewModelScope.launch { viewModel.setCalculatedValueType(CalculationDetailFragmentArgs.fromBundle(it).calculationType) } }
    }



    /*
     * Update and fire events on data changes
     */

    // Handle Observable Value results (the decompiled observer's branch, written here)
    private fun handleValueObserver(calculation: StoredCalculation) {
        this.plotFragment?.binding?.titleTextView?.visibility = View.GONE
        this.plotFragment?.let {
            // trendData is assigned before bindControls so the controls bind to the new calculation.
            it.trendData = calculation
            it.bindControls()
            it.onShareClicked = ShareCalculationValueAction(this, calculation)
        }
        val binding = this.binding ?: return
        binding.root.findViewById<RecyclerView>(R.id.measurementsRecyclerView)!!.adapter =
            EventListAdapter(calculation)
        binding.maxValue.text = calculation.getMaxValue()?.let { ViewUtils.formatValue(it) }
        binding.minValue.text = calculation.getMinValue()?.let { ViewUtils.formatValue(it) }
        binding.gainLossValue.text = calculation.formatValueDelta()
        binding.addGoalButton.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, AddEditGoalActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("MeasurementNameOrCalculatedValueKey", calculation.key)
            })
            context.startActivity(intent, null)
            analyticsLazy.value.logBundleEvent("create_goal", "from_calc_detail")
        }
        val valueDelta = calculation.getValueDelta()
        // Above zero shows gain, below zero loss; zero (or NaN) keeps the label's space, hidden.
        if (valueDelta > 0f) {
            binding.textViewGainLoss.text = getString(R.string.title_gain)
            binding.textViewGainLoss.visibility = View.VISIBLE
        } else if (valueDelta < 0f) {
            binding.textViewGainLoss.text = getString(R.string.title_loss)
            binding.textViewGainLoss.visibility = View.VISIBLE
        } else {
            binding.textViewGainLoss.visibility = View.INVISIBLE
        }
    }

}
