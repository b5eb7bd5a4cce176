/*
 * Builds the goals tab. Measurement updates from the view model arm the floating button, which
 * opens a picker dialog and starts AddEditGoalActivity for the picked measurement's key. Goal
 * updates fill a RecyclerView grouped by measurement, or show an empty prompt when there are none.
 * It also offers a review prompt, loads a banner ad unless ad-free was bought, and logs a screen
 * view. The Up button is handed on to HomeActivity.
 */
package com.talsaria.solbero.ui.home.goals

import android.view.MenuItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.Intent
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.core.FirebaseEventLogger
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import com.github.stkent.amplify.prompt.DefaultLayoutPromptView
import com.github.stkent.amplify.tracking.Amplify
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.goals.GoalsMeasurementViewModel
import app.goals.MeasurementGoalAdapter
import app.calculation.model.GoalProgress
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import goalslist.ReviewPromptListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import purchases.hasPurchasedAdFree
import viewext.beGone

class GoalsFragment : Fragment() {

    private val viewModel: GoalsMeasurementViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onOptionsItemSelected receives the Up/Home item.
        setHasOptionsMenu(true)
        val root = inflater.inflate(R.layout.fragment_goals, container, false)

        val addMeasurementButton = root.findViewById<FloatingActionButton>(R.id.fab)!!

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // captured button is never a stale view.
        viewModel.measurementsLiveData.observe(viewLifecycleOwner) { measurementList ->
            addMeasurementButton.isEnabled = true
            // app.callbacks.ChartObserver (kind 1) and app.goals.ActionClickListener (case 1),
            // written here: each update replaces the listener with one for the newest list; the
            // picked row opens a new goal for it (an empty list gives an empty dialog).
            addMeasurementButton.setOnClickListener {
                // Read at click time, when the fragment is attached, rather than captured when the
                // observer is set up.
                val context = requireContext()
                MaterialAlertDialogBuilder(context)
                    .setTitle(getString(R.string.select_measurement))
                    .setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, measurementList.map { it.name })) { _, which ->
                        startActivity(Intent(context, AddEditGoalActivity::class.java)
                            .putExtra("MeasurementNameOrCalculatedValueKey", measurementList[which].key))
                    }
                    .show()
            }
        }


        // Each emission rebuilds the goal list through onGoalsChanged.
        viewModel.goalsByMeasurement.observe(viewLifecycleOwner) { onGoalsChanged(it) }


        val promptView = root.findViewById<DefaultLayoutPromptView>(R.id.prompt_view)!!
        // Amplify only shows the prompt if its tracked conditions say it is ready; otherwise the
        // view stays hidden.
        Amplify.getSharedInstance().promptIfReady(promptView)
        promptView.addPromptEventListener(ReviewPromptListener(this))

        //show adds if needed
        val adView = root.findViewById<AdView>(R.id.adView)!!
        // Buyers of ad-free get the ad view removed from the layout, so no request is made.
        if (requireContext().hasPurchasedAdFree())
            adView.beGone()
        else
            adView.loadAd(AdRequest.Builder().build())

        // analytics is injected lazily, so this first use is what resolves it.
        analytics.logScreenView(activity, GoalsFragment::class.simpleName)
        return root
    }

    //region lifecycle
    val analytics: FirebaseEventLogger by inject()

    /**
     * Returning true for home marks the item handled even when the host is not a HomeActivity and
     * the safe cast skips the call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                (activity as? HomeActivity)?.onHomeButtonPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    private fun onGoalsChanged(measurementGoalMap: LinkedHashMap<String, List<GoalProgress>>) {
        // Returns without doing anything if the view is already gone.
        val root = view ?: return
        val emptyView = root.findViewById<View>(R.id.emptyTextView)!!
        // An empty map empties the list (its last goal deleted) and shows the empty prompt.
        if (measurementGoalMap.isNotEmpty()) {
            // A new adapter and layout manager are set on every change, so the list always matches
            // the latest map in its key order.
            root.findViewById<RecyclerView>(R.id.allGoalsRecyclerView)!!.apply {
                adapter = MeasurementGoalAdapter(measurementGoalMap)
                layoutManager = LinearLayoutManager(context)
            }
            emptyView.visibility = View.GONE
        } else {
            // Removing the adapter drops rows left from the previous non-empty map.
            root.findViewById<RecyclerView>(R.id.allGoalsRecyclerView)!!.adapter = null
            emptyView.visibility = View.VISIBLE
        }
    }
}
