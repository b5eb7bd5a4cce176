/*
 * Inflates the upsell layout, checks that each expected child view exists, and wraps the ones it
 * uses in a DetailBinding that is held only while the view exists. The show_silver argument sets
 * the purchase button's initial visibility. The observed view model state then drives the screen:
 * a successful load scans product titles and updates DatabaseAccess, a failure shows a long toast,
 * and a launch state is acknowledged back to the view model.
 */
package app.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.DetailBinding
import app.lorritra.ui2.AppHelpers
import app.livedata.ValueObserver
import com.talsaria.solbero.R
import org.koin.androidx.viewmodel.ext.android.viewModel

public class UpsellFragment() : Fragment() {
    /**
     * Null outside the view lifecycle; the observer's !! accesses depend on it being set before
     * observe is called.
     */
    private var binding: DetailBinding? = null;
    val viewModel: UpsellViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.upsell_grid, container, false)

        // Every listed child view is required; a missing one is reported by its resource name.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose result is discarded only assert that the view is present, so the layout
        // must define all seventeen IDs.
        ViewBindings.findChildViewById<ImageView>(view, R.id.check1) ?: throw missingView(R.id.check1)
        ViewBindings.findChildViewById<ImageView>(view, R.id.check10) ?: throw missingView(R.id.check10)
        val check11: ImageView = ViewBindings.findChildViewById(view, R.id.check11) ?: throw missingView(R.id.check11)
        ViewBindings.findChildViewById<ImageView>(view, R.id.check2) ?: throw missingView(R.id.check2)
        ViewBindings.findChildViewById<ImageView>(view, R.id.check4) ?: throw missingView(R.id.check4)
        val check5: ImageView = ViewBindings.findChildViewById(view, R.id.check5) ?: throw missingView(R.id.check5)
        val check7: ImageView = ViewBindings.findChildViewById(view, R.id.check7) ?: throw missingView(R.id.check7)
        ViewBindings.findChildViewById<ImageView>(view, R.id.check8) ?: throw missingView(R.id.check8)
        val freeTextView: TextView = ViewBindings.findChildViewById(view, R.id.freeTextView) ?: throw missingView(R.id.freeTextView)
        ViewBindings.findChildViewById<TextView>(view, R.id.oneTimePurchaseDescription) ?: throw missingView(R.id.oneTimePurchaseDescription)
        val purchaseSilverButton: Button = ViewBindings.findChildViewById(view, R.id.purchaseSilverButton) ?: throw missingView(R.id.purchaseSilverButton)
        val recordDataTextView: TextView = ViewBindings.findChildViewById(view, R.id.recordDataTextView) ?: throw missingView(R.id.recordDataTextView)
        ViewBindings.findChildViewById<TextView>(view, R.id.removeAdsTextView) ?: throw missingView(R.id.removeAdsTextView)
        val setGoalsTextView: TextView = ViewBindings.findChildViewById(view, R.id.setGoalsTextView) ?: throw missingView(R.id.setGoalsTextView)
        val silverTextView: TextView = ViewBindings.findChildViewById(view, R.id.silverTextView) ?: throw missingView(R.id.silverTextView)
        ViewBindings.findChildViewById<TextView>(view, R.id.syncPhotosTextView) ?: throw missingView(R.id.syncPhotosTextView)
        ViewBindings.findChildViewById<Barrier>(view, R.id.verticalBarrier) ?: throw missingView(R.id.verticalBarrier)
        // The cast requires the layout root to be a NestedScrollView; any other root throws
        // ClassCastException here.
        binding = DetailBinding(view as NestedScrollView,
            check11,
            check5,
            check7,
            freeTextView,
            purchaseSilverButton,
            recordDataTextView,
            setGoalsTextView,
            silverTextView);

        // With no arguments the button keeps its layout visibility; with arguments but no
        // show_silver key, getBoolean returns false and the button is hidden.
        val args = arguments
        if (args != null) {
            val isSilver = args.getBoolean("show_silver")
            if (isSilver) {
                AppHelpers.makeVisible(binding!!.purchaseSilverButton)
            } else {
                AppHelpers.hideView(binding!!.purchaseSilverButton)

            }
        }

        // The view lifecycle owner stops delivery once the view is destroyed, so the binding!!
        // calls below do not run after onDestroyView clears it.
        viewModel.state.observe(
            getViewLifecycleOwner(),
            ValueObserver<UpsellState>() { state ->
                if (state is UpsellLoadSuccess) {
                    val databaseAccess: DatabaseAccess =
                        DatabaseAccess.getInstance(requireContext())
                    val products = state.products
                    for (product in products) {
                        val title = product.productDetails.title
                        // The same DatabaseAccess call runs once for each product whose title
                        // contains SILVER_TITLE.
                        if (title.contains(Constants.SILVER_TITLE)) {
                            databaseAccess.isNotSilverAnymoreFalse()
                        }
                    }
                    // 8 is View.GONE, so the button is hidden after any successful load, whatever
                    // show_silver requested.
                    binding!!.purchaseSilverButton.visibility = 8


                } else if (state is UpsellLoadFailure) {
                    AppHelpers.hideView(binding!!.purchaseSilverButton)
                    val strAppend: StringBuilder = StringBuilder().append("Failure loading the ")
                    val str: StringBuilder =
                        strAppend.append("buy silver upgrade button; is the available on Google Play and internet connectivity okay?")
                    // Duration 1 is Toast.LENGTH_LONG.
                    val toast: Toast = Toast.makeText(requireContext(), str, 1)
                    toast.show()
                } else if (state is UpsellLaunchFlow) {
                    // Only acknowledges the intent; this fragment launches nothing itself.
                    viewModel.onIntentProcessed()
                }


            });


        return view;

    }

    override fun onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
