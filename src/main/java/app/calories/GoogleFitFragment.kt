/*
 * Shows Google Fit weight and calorie data in three child plot fragments, with two spinners and
 * weight import/export buttons. On view creation it first connects the Google Fit repository's
 * history client, either at once when permissions exist or later in onActivityResult after the
 * permission request returns. It then creates or reuses the plot fragments and observes the view
 * model's LiveData, each observer styling its child chart only when that child's binding exists.
 * Both spinner listeners call back into this fragment through viewModel and
 * netCaloriesPlotFragment. binding lives only between onCreateView and onDestroyView.
 */
package app.calories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.callbacks.GoogleFitManager
import app.core.FirebaseEventLogger
import app.databinding.PlotWithSpinnerBinding
import com.talsaria.solbero.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart
import conversions.LiveDataConverters
import org.koin.android.ext.android.inject
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoogleFitFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses below assume the view is
     * alive.
     */
    var binding: PlotWithSpinnerBinding? = null
    var netCaloriesPlotFragment: CaloriesFragmentBase? = null
    /**
     * Also carries the calorie goal in fraction, so the goal line can be drawn whether the goal or
     * the chart data arrives first.
     */
    var caloriesPlotFragment: ChartStateHolder? = null
    var weightPlotFragment: CaloriesChartFragment? = null

    /**
     * Koin resolves these on first access to value, not at construction.
     */
    val analyticsHelperLazy: Lazy<FirebaseEventLogger> = inject()
    val fitConnectorLazy: Lazy<GoogleFitManager> = inject()

    val viewModel: GoogleFitDataViewModel by viewModel()

    /**
     * Only a successful result for the Google Fit permission request connects the history client;
     * every result is still passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == fitConnectorLazy.value.requestCode) {
                val fitConnector = fitConnectorLazy.value
                val activity = requireActivity()
                // Same connection step as the already-permitted branch in onCreateView; with no
                // account the repository keeps no history client.
                fitConnector.account?.let { account ->
                    val historyClient = Fitness.getHistoryClient(activity, account)
                    fitConnector.googleFitRepository.setHistoryClient(historyClient)
                }
                Timber.d("Initializing repo from fragment")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val rootView =
            inflater.inflate(R.layout.google_fit_fragment, container, false)
        binding = PlotWithSpinnerBinding.bind(rootView)
        val fitConnector = fitConnectorLazy.value
        // Ask for Google Fit permissions, or connect the repository when they are already granted
        if (fitConnector.googleFitRepository.historyClient == null) {
            // requestPermissions reports back to this fragment's onActivityResult with
            // fitConnector.requestCode, where the client is then set.
            if (!GoogleSignIn.hasPermissions(fitConnector.account, fitConnector.fitnessOptions)) {
                GoogleSignIn.requestPermissions(this, fitConnector.requestCode, fitConnector.account, fitConnector.fitnessOptions)
            } else {
                // A detached fragment has no activity, so nothing is connected then.
                activity?.let { activity ->
                    fitConnector.account?.let { account ->
                        val historyClient = Fitness.getHistoryClient(activity, account)
                        fitConnector.googleFitRepository.setHistoryClient(historyClient)
                    }
                }
            }
        }
        // The spinner listeners read these fields, so the fragments are created before the
        // listeners are attached. Plot fragments the child fragment manager still holds (a view
        // created again) are reused.
        weightPlotFragment = childFragmentManager.findFragmentById(R.id.weightPlotFragmentContainer) as? CaloriesChartFragment
            ?: CaloriesChartFragment().also { childFragmentManager.beginTransaction().add(R.id.weightPlotFragmentContainer, it).commit() }
        caloriesPlotFragment = childFragmentManager.findFragmentById(R.id.caloriesPlotFragmentContainer) as? ChartStateHolder
            ?: ChartStateHolder().also { childFragmentManager.beginTransaction().add(R.id.caloriesPlotFragmentContainer, it).commit() }
        netCaloriesPlotFragment = childFragmentManager.findFragmentById(R.id.netCaloriesPlotFragmentContainer) as? CaloriesFragmentBase
            ?: CaloriesFragmentBase().also { childFragmentManager.beginTransaction().add(R.id.netCaloriesPlotFragmentContainer, it).commit() }
        // Importing needs a context, so a click while detached does nothing.
        binding!!.importWeightButton.setOnClickListener { context?.let { viewModel.combinedRepository.saveWeightsToFirebase(it) } }
        binding!!.exportWeightButton.setOnClickListener { viewModel.combinedRepository.exportWeights() }
        viewModel.summaryData.observe(viewLifecycleOwner) { maps ->
            // Each button is shown only when there is something to import or export, e.g. "Import 3 Weight Values".
            val b = binding!!
            b.importWeightButton.visibility = if (maps.importMap.isEmpty()) View.GONE else View.VISIBLE
            b.importWeightButton.text = getString(R.string.import_string) + ' ' + maps.importMap.size + ' ' + LiveDataConverters.weightString + ' ' + getString(R.string.values)
            b.exportWeightButton.visibility = if (maps.exportList.isEmpty()) View.GONE else View.VISIBLE
            b.exportWeightButton.text = getString(R.string.export) + ' ' + maps.exportList.size + ' ' + LiveDataConverters.weightString + ' ' + getString(R.string.values)
        }
        // The weight chart opens on the whole range; the range listener is replaced on each
        // emission so it always holds the latest item.
        viewModel.dailyData.observe(viewLifecycleOwner) { item ->
            weightPlotFragment?.binding?.let { b ->
                b.shareButton.visibility = View.GONE
                b.titleTextView.setText(R.string.string_Weight)
                b.chart.setShowLegend(false)
                b.chart.addPlottableItem(item as app.chart.ChartData, 0)
                b.toggleButton.check(R.id.buttonAll)
                b.toggleButton.setOnCheckedChangeListener(PlottableRangeListener(weightPlotFragment!!, item as app.chart.PlottableItem))
            }
        }
        // If the child view is not created yet, this emission is dropped and the chart stays empty
        // until the next one.
        viewModel.chartData.observe(viewLifecycleOwner) { item ->
            caloriesPlotFragment?.let { f ->
                val b = f.binding ?: return@let
                b.shareButton.visibility = View.GONE
                b.titleTextView.setText(R.string.calories)
                b.chart.setShowLegend(false)
                b.chart.addPlottableItem(item as app.chart.ChartData, 0)
                // The goal line is drawn only for a positive goal.
                if (f.fraction > 0f) with(MultipleSourceLineChart) { b.chart.addLimitLine2(f.fraction, getString(R.string.daily_caloric_goal)) }
                // Calories open on a one-week window, matching the checked week button.
                b.toggleButton.check(R.id.buttonWeek)
                b.chart.setTimeWindowToPeriod(MultipleSourceLineChart.Period.WEEK)
                b.toggleButton.setOnCheckedChangeListener(PlottableRadioListener(f, item))
            }
        }
        // Example: goal 2000f is stored in fraction and, when the chart exists, drawn as a line at
        // 2000; a null or non-positive goal leaves fraction as it was, zero at first, so no line
        // is drawn.
        viewModel.preferenceFloat.observe(viewLifecycleOwner) { goal ->
            val f = caloriesPlotFragment
            if (f != null && goal != null && goal > 0f) {
                f.fraction = goal
                f.binding?.chart?.let { with(MultipleSourceLineChart) { it.addLimitLine2(goal, getString(R.string.daily_caloric_goal)) } }
            }
        }
        // clearData before adding means a repeated emission, such as the one PlotSpinnerListener
        // triggers by reassigning the value, replaces the plot instead of stacking a copy.
        viewModel.netCaloriesLiveData.observe(viewLifecycleOwner) { item ->
            netCaloriesPlotFragment?.binding?.let { b ->
                b.shareButton.visibility = View.GONE
                b.titleTextView.setText(R.string.net_daily_calories)
                b.chart.setShowLegend(false)
                b.chart.clearData()
                b.chart.addPlottableItem(item, 0)
                b.toggleButton.check(R.id.buttonWeek)
                b.chart.setTimeWindowToPeriod(MultipleSourceLineChart.Period.WEEK)
                b.toggleButton.setOnCheckedChangeListener(PlotRangeListener(netCaloriesPlotFragment!!, item))
            }
        }
        // Without a context the expenditure spinner gets no adapter and shows no options.
        context?.let { ctx ->
            ArrayAdapter.createFromResource(
                ctx,
                R.array.calorie_expenditure_options,
                R.layout.custom_spinner_item
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                binding!!.comparisonSpinner.spinner.adapter = adapter
            }
        }
        // ExpenditureSpinnerListener maps the selected position to one of the view model's two
        // net-calorie calculations.
        binding!!.comparisonSpinner.spinner.setOnItemSelectedListener(
            ExpenditureSpinnerListener(this)
        )
        // Example: keys A and B give the entries [no-measurements label, A, B], so position 0 is
        // always the label.
        viewModel.calorieEventsLiveData.observe(viewLifecycleOwner) { options ->
            val ctx = context ?: return@observe
            val b = binding!!
            // With no calculations to compare, the spinner and its label are hidden.
            if (options.keys.isEmpty()) {
                b.plotWithSpinner.root.visibility = View.GONE
                b.plotWithText.visibility = View.GONE
            } else {
                val items = mutableListOf(ctx.getString(R.string.no_measurements_string)).apply { addAll(options.keys) }
                b.plotWithSpinner.spinner.adapter = ArrayAdapter(ctx, R.layout.custom_spinner_item, items)
                b.plotWithSpinner.root.visibility = View.VISIBLE
                b.plotWithText.visibility = View.VISIBLE
            }
        }
        // PlotSpinnerListener looks up the selected entry in calorieEventsLiveData and pushes it
        // into the net calories plot.
        binding!!.plotWithSpinner.spinner.setOnItemSelectedListener(
            PlotSpinnerListener(this)
        )
        // Runs on every view creation, so a screen view is logged each time the view is rebuilt.
        analyticsHelperLazy.value.logScreenView(activity, GoogleFitFragment::class.simpleName)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views; observers tied to
        // viewLifecycleOwner stop at the same point.
        binding = null
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }
}
