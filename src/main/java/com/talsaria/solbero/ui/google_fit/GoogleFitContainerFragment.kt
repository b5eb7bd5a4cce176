/*
 * Hosts a child container that shows GoogleFitFragment for GOLD members and UpsellFragment for
 * every other membership level. The choice follows billingStatus LiveData, so a change in level
 * swaps the child while the view exists. The options menu handles three actions: Home is passed to
 * HomeActivity, delete starts a removal of exported data through GoogleFitManager, and help opens
 * a Custom Tab.
 */
package com.talsaria.solbero.ui.google_fit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.calories.BillingStatusViewModel
import app.callbacks.DeleteExportedDataContinuation
import app.callbacks.GoogleFitManager
import app.core.FirebaseEventLogger
import app.calories.GoogleFitFragment
import app.core.MembershipLevel
import app.profile.UpsellFragment
import timber.log.Timber
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoogleFitContainerFragment : Fragment() {

  companion object {
    const val NO_FLAGS = 0
  }

  private val analytics: FirebaseEventLogger by inject()
  private val viewModel: BillingStatusViewModel by viewModel()
  private val fitRepository: GoogleFitManager by inject()

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_google_fit, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Without this call the fragment's menu items are never offered to the host.
    setHasOptionsMenu(true)
    val root = inflater.inflate(R.layout.google_fit_container_fragment, container, false)
    // the layout must contain the fragment container
    if (root.findViewById<FragmentContainerView>(R.id.fragmentContainer) == null) {
      val resourceName = root.resources.getResourceName(R.id.fragmentContainer)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    // This assumes the layout root is a ConstraintLayout; any other root throws
    // ClassCastException.
    val layout = root as ConstraintLayout
    // The observer is bound to the view lifecycle, so it is removed with the view. Each emission
    // replaces the current child rather than stacking a new one on top.
    viewModel.billingStatus.observe(viewLifecycleOwner) { level ->
      if (level == MembershipLevel.GOLD) {
        val activity = activity
        // The data fragment is skipped when the activity is gone or finishing.
        if (activity != null && !activity.isFinishing) {
          Timber.d("Adding Data Fragment to Activity")
          childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, GoogleFitFragment()).commit()
        }
      } else {
        val upsellFragment = UpsellFragment()
        upsellFragment.arguments = Bundle().apply { putBoolean("show_silver", false) }
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, upsellFragment).commit()
      }
    }
    analytics.logScreenView(activity, GoogleFitContainerFragment::class.simpleName)
    return layout
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        val activity = activity
        if (activity is HomeActivity) {
          activity.onHomeButtonPressed()
        }
        // The item is consumed even when the host is not a HomeActivity, so the default handling
        // never runs.
        true
      }
      R.id.deleteGoogleFitData -> {
        with(fitRepository){
          // With no account, nothing is deleted, but the item is still reported as handled.
          if (account != null) {
            // this@with passes fitRepository to the continuation. The work runs in the manager's
            // scope, not in one tied to this fragment.
            scope.launch { DeleteExportedDataContinuation(this@with).invoke() }
          }
        }
        true
      }
      R.id.help -> {
        val context = requireContext()
        val builder = CustomTabsIntent.Builder()
        val color = ContextCompat.getColor(context, R.color.chrome_tab_toolbar)
        builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(color or -0x1000000).build())
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        builder.setShowTitle(true)
        // The page opens in a Custom Tab with the title shown and sharing turned on.
        builder.build().launchUrl(context, Uri.parse("https://www.fitness-help.example/google-fit"))
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
