/*
 * Shows the upsell grid: it toggles the silver button from the "show_silver" argument, writes
 * formatted offer prices from UpsellViewModel into the gold and silver buttons, and sends taps
 * either to startPurchase or to an external page. The binding is held only between onCreateView
 * and onDestroyView.
 */
package app.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.views.hide
import app.views.show
import com.talsaria.solbero.R
import com.talsaria.solbero.databinding.UpsellGridBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpsellFragment : Fragment() {

    private val viewModel: UpsellViewModel by viewModel()

    private var binding: UpsellGridBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        val rootBinding = UpsellGridBinding.inflate(inflater, container, false)
        binding = rootBinding
        val view = rootBinding.getRoot()
        val arguments = getArguments()
        // With no arguments the silver button keeps whatever visibility the layout gives it.
        if(arguments != null){
            val silverBuyButton = view.findViewById<Button>(R.id.purchaseSilverButton)!!

            if(arguments.getBoolean("show_silver")){
                silverBuyButton.show()
            } else {
                silverBuyButton.hide()
            }
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // each new price replaces the button label.
        viewModel.firstOffer.observe(getViewLifecycleOwner()) { formattedPrice ->
            view.findViewById<Button>(R.id.purchaseGoldButton)!!.text = formattedPrice
        }
        viewModel.secondOffer.observe(getViewLifecycleOwner()) { formattedPrice ->
            view.findViewById<Button>(R.id.purchaseSilverButton)!!.text = formattedPrice
        }
        // The buy buttons, wired as the compiled copies wire them: silver buys the no-ads item (1),
        // gold the gold item (2).
        binding!!.purchaseSilverButton.setOnClickListener { viewModel.startPurchase(requireActivity(), 1) }
        binding!!.purchaseGoldButton.setOnClickListener { viewModel.startPurchase(requireActivity(), 2) }
        binding!!.moreInfoButton.setOnClickListener {
            // Opens the page in whichever app handles ACTION_VIEW for this URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/more-info/")))
        }

        return rootBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }
}
