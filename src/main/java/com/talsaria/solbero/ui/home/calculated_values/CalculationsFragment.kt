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
import app.listeners.ObservedValueHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ViewUtils
import views.ViewExtensions

/**
 * Hosts the calculated-values list with a banner ad. The binding is built by hand, so a view is
 * returned only when all four required children are found; otherwise it throws.
 */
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
        // Without this, onOptionsItemSelected is never called for the home button.
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_calculated_values, container, false)
        // Each required child view is looked up in turn; the first missing one is reported by name
        var missingId = R.id.adView
        val adView = ViewUtils.findChildView(R.id.adView, view) as AdView?
        if (adView != null) {
            missingId = R.id.calculatedValuesRecyclerView
            val listView = ViewUtils.findChildView(R.id.calculatedValuesRecyclerView, view) as RecyclerView?
            if (listView != null) {
                // Throws ClassCastException unless the layout root is a ConstraintLayout; it is
                // passed as both root and container to the binding.
                val rootLayout = view as ConstraintLayout
                val header = ViewUtils.findChildView(R.id.instructionHeader3, view) as InstructionHeader?
                if (header != null) {
                    val progressBarView = ViewUtils.findChildView(R.id.progressBar, view) as ProgressBar?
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

                        // Tied to the view lifecycle, so the observer is removed when the view is
                        // destroyed rather than the fragment.
                        viewModel.mergedValues.observe(
                            viewLifecycleOwner,
                            ObservedValueHandler(this, 4)
                        )

                        // Ad-free users get the banner hidden and no ad request is sent.
                        if (ViewUtils.isAdFree(requireContext())) {
                            ViewExtensions.hide(binding!!.adView)
                        } else {
                            val adRequest = AdRequest.Builder().build()
                            binding!!.adView.loadAd(adRequest)
                        }

                        tracker.logScreenView(activity, CalculationsFragment::class.simpleName)

                        return rootLayout
                    }
                    // Reached only when the header was found but the progress bar was not.
                    missingId = R.id.progressBar
                } else {
                    missingId = R.id.instructionHeader3
                }
            }
        }
        // Gives the full "package:type/entry" name, so the message says which view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()

        recyclerView?.adapter = null

        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home/up button in the action bar; returning true marks it consumed.
        if (item.itemId == android.R.id.home) {
            (activity as? HomeActivity)?.handleHomeButton()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
