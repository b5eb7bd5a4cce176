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
import app.consent2.OnClickDispatcher
import app.core.FirebaseEventLogger
import app.databinding.PlotWithSpinnerBinding
import app.logging.AppLogger
import app.measurement.ui.MultiClickListener
import com.talsaria.solbero.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoogleFitFragment : Fragment() {
    var binding: PlotWithSpinnerBinding? = null
    var netCaloriesPlotFragment: CaloriesFragmentBase? = null
    var caloriesPlotFragment: ChartStateHolder? = null
    var weightPlotFragment: CaloriesChartFragment? = null

    val analyticsHelperLazy: Lazy<FirebaseEventLogger> = inject()
    val fitConnectorLazy: Lazy<GoogleFitManager> = inject()

    val viewModel: GoogleFitDataViewModel by viewModel()

    /**
     * The repository is connected only for RESULT_OK with the connector's requestCode; super
     * receives every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == fitConnectorLazy.value.requestCode) {
                val fitConnector = fitConnectorLazy.value
                val activity = requireActivity()
                // Without an account the repository stays unconnected, but the log line still
                // runs.
                fitConnector.account?.let { account ->
                    val historyClient = Fitness.getHistoryClient(activity, account)
                    fitConnector.repository.initialize(historyClient)
                }
                AppLogger.log("Initializing repo from fragment")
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
        if (fitConnector.repository.historyClient == null) {
            if (!GoogleSignIn.hasPermissions(fitConnector.account, fitConnector.fitnessOptions)) {
                // The answer returns through onActivityResult with this requestCode.
                GoogleSignIn.requestPermissions(this, fitConnector.requestCode, fitConnector.account, fitConnector.fitnessOptions)
            } else {
                // Without an attached activity nothing is connected here.
                activity?.let { activity ->
                    fitConnector.account?.let { account ->
                        val historyClient = Fitness.getHistoryClient(activity, account)
                        fitConnector.repository.initialize(historyClient)
                    }
                }
            }
        }
        // The spinner listeners read these fields, so the fragments are created before the
        // listeners are attached.
        weightPlotFragment = CaloriesChartFragment()
        childFragmentManager.beginTransaction().add(R.id.weightPlotFragmentContainer, weightPlotFragment!!).commit()
        caloriesPlotFragment = ChartStateHolder()
        childFragmentManager.beginTransaction()
            .add(R.id.caloriesPlotFragmentContainer, caloriesPlotFragment!!).commit()
        netCaloriesPlotFragment = CaloriesFragmentBase()
        childFragmentManager.beginTransaction()
            .add(R.id.netCaloriesPlotFragmentContainer, netCaloriesPlotFragment!!).commit()
        binding!!.importWeightButton.setOnClickListener(MultiClickListener(this, 1))
        binding!!.exportWeightButton.setOnClickListener(OnClickDispatcher(this, 2))
        // Observers are tied to the view lifecycle and stop when the view is destroyed.
        viewModel.weightLiveData.observe(viewLifecycleOwner,
            ChartDataObserver(this, 0)
        )
        viewModel.caloriesLiveData.observe(viewLifecycleOwner,
            ChartSetupObserver(this, 0)
        )
        viewModel.expenditureLiveData.observe(viewLifecycleOwner,
            PlotDataObserver(this, 0)
        )
        viewModel.googleFitWeightLiveData.observe(viewLifecycleOwner,
            ChartDataObserver(this, 1)
        )
        viewModel.netCaloriesLiveData.observe(viewLifecycleOwner,
            ChartSetupObserver(this, 1)
        )
        // Without a context no adapter is set and the spinner stays empty.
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
        // ExpenditureSpinnerListener uses netCaloriesPlotFragment, which is assigned above.
        binding!!.comparisonSpinner.spinner.setOnItemSelectedListener(
            ExpenditureSpinnerListener(this)
        )
        viewModel.calorieEventsLiveData.observe(viewLifecycleOwner,
            PlotDataObserver(this, 1)
        )
        // PlotSpinnerListener reads the current LiveData values when an item is selected, not when
        // it is attached.
        binding!!.plotWithSpinner.spinner.setOnItemSelectedListener(
            PlotSpinnerListener(this)
        )
        analyticsHelperLazy.value.logScreenView(activity, GoogleFitFragment::class.simpleName)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept; any binding!! access after this throws.
        binding = null
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }
}
