/*
 * Fragment whose only view is a ComposeView that shows UnavailableScreenContent.
 */
package app.chart2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeHostFragment : Fragment() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // A fresh ComposeView is built on each view creation, so no layout is inflated.
    return ComposeView(requireContext()).apply {
      setContent {
        UnavailableScreenContent()
      }
    }
  }
}
