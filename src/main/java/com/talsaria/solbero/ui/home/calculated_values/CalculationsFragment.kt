/*
 * Inflates the calculated-values screen, checks that each required child view exists and wraps
 * them in a CalculationsBinding, then fills a grid list from the view model's merged values
 * whenever they are emitted. The ad banner is hidden for ad-free users and otherwise loaded, and a
 * screen-view event is logged. View references live in nullable fields from onCreateView until
 * onDestroyView, which destroys the ad and clears them. The toolbar home button is forwarded to
 * the hosting HomeActivity.
 */
package com.talsaria.solbero.ui.home.calculated_values

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.instructionheaderlibrary.InstructionHeader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.core.FirebaseEventLogger
import bindings.CalculationsBinding
import calculatedvalues.ui.CalculatedValuesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.util.isAdFree
import calculatedvalues.ui.CalculatedValuesAdapter

class CalculationsFragment : Fragment() {
    private var binding: CalculationsBinding? = null

    private val viewModel: CalculatedValuesViewModel by viewModel()

    var recyclerView: RecyclerView? = null
    var progressBar: ProgressBar? = null

    private val tracker: FirebaseEventLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this the fragment is not offered menu events, so onOptionsItemSelected would
        // never see the home button.
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_calculated_values, container, false)
        // Each required child view is looked up in turn; the first missing one is reported by name
        var missingId = R.id.adView
        val adView = view.findViewById<AdView>(R.id.adView)
        if (adView != null) {
            // missingId is moved forward just before this lookup so that a null result falls
            // through to the error naming this id; the header and progress bar instead set it
            // after their lookup fails.
            missingId = R.id.calculatedValuesRecyclerView
            val listView = view.findViewById<RecyclerView>(R.id.calculatedValuesRecyclerView)
            if (listView != null) {
                // A root that is not a ConstraintLayout fails here with a ClassCastException, not
                // with the missing-view error below.
                val rootLayout = view as ConstraintLayout
                val header = view.findViewById<InstructionHeader>(R.id.instructionHeader3)
                if (header != null) {
                    val progressBarView = view.findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBarView != null) {
                        binding = CalculationsBinding(
                            rootLayout,
                            adView,
                            listView,
                            rootLayout,
                            header,
                            progressBarView
                        )
                        progressBar = binding!!.progressBar

                        // Observing with viewLifecycleOwner removes the observer when the view is
                        // destroyed, so it never runs after binding is cleared. Each emission
                        // builds a new layout manager and adapter instead of updating the old
                        // ones.
                        viewModel.mergedValues.observe(viewLifecycleOwner) { items ->
                            // The progress bar is hidden before the list is built.
                            progressBar?.visibility = View.GONE
                            val list = binding!!.calculatedValuesRecyclerView
                            recyclerView = list
                            list.setHasFixedSize(true)
                            // The column count comes from an integer resource, so it can differ by
                            // device configuration without code changes.
                            list.layoutManager = GridLayoutManager(
                                context, resources.getInteger(R.integer.num_main_list_columns))
                            list.adapter = CalculatedValuesAdapter(items, tracker)
                        }

                        // For ad-free users no request is made and the banner takes no space.
                        if (isAdFree(requireContext())) {
                            binding!!.adView.visibility = View.GONE
                        } else {
                            val adRequest = AdRequest.Builder().build()
                            binding!!.adView.loadAd(adRequest)
                        }

                        tracker.logScreenView(activity, CalculationsFragment::class.simpleName)

                        return rootLayout
                    }
                    missingId = R.id.progressBar
                } else {
                    missingId = R.id.instructionHeader3
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:type/name
        // form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // The ad view is destroyed while binding still holds it, since binding is the only
        // reference kept to it.
        binding?.adView?.destroy()
        // Detaching the adapter lets it and its item list be released along with the view.
        recyclerView?.adapter = null
        recyclerView = null
        progressBar = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        recyclerView?.adapter = null

        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar home/up button; the event is consumed even when the
        // host is not a HomeActivity.
        if (item.itemId == android.R.id.home) {
            (activity as? HomeActivity)?.handleHomeButton()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
