/*
 * Routes a click to one of seventeen actions, chosen by the integer given at construction, each
 * casting the stored target to the one type that action needs. Most actions open a screen through
 * an intent or navigation, show a dialog, or change the state of a text field. One action checks
 * the purchase parameters of the selected product and starts the billing flow, blocking until a
 * buy intent returns or the wait times out. Every action casts target without a check, so a kind
 * paired with the wrong target throws ClassCastException only when clicked. Several actions read
 * the clicked view's tag, which must hold the expected type.
 */
package app.consent

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.b0_2
import app.background.IntentNoOpFunction
import app.calculations.CalculatedValueViewHolder
import app.calculations.CalculationDetailArgs
import app.calorie.JalsaTecViewHolder
import app.collections.ListUtils
import app.coroutines.CoroutineLauncher
import app.dialogs.AlertDialogBuilder
import app.gallery.PhotoGalleryAdapter
import app.goals2.GoalMapper
import app.lists.ListFactory
import app.measurement2.GoalWithMeasurement
import app.measurement2.TrackedMeasurement
import app.measurements.EventAdapter
import app.measurements.EventDeleteClickListener
import app.measurements.MeasurementValueDialogListener
import app.measurements.ui.CustomizeMeasurementsFragment
import app.measurements.ui.DismissDialogListener
import app.measurements.ui.EditMeasurementAdapter
import app.navigation.NavigationHelper
import app.summary.NavigationEventLambda
import app.summary.TrendFragment
import app.support.CastHelper
import app.textfield.ClearTextToggle
import app.textfield.ClickableEndIcon
import app.textfield.PasswordField
import app.upsell.UpSellViewModel
import app.upsell.UpsellFragment
import app.waisthips.SaveWaistHipsTask
import billing.BillingOutcome
import billing.BillingResults
import billing.BuyIntentTask
import billing.LegacyBuyTask
import billing.ProductParams
import billing.PurchaseFlowParams
import billing.ResultBuilder
import com.android.billingclient.api.ProxyBillingActivity
import com.talsaria.bmtcore.consent.AnalyticsAndCrashConsentActivity
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.photos.FirebasePhoto
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import com.talsaria.solbero.ui.home.measurements.HomeFragment
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment
import com.talsaria.solbero.ui.home.measurements.quickadd.QuickAddActivity
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Click listener that routes a click to one of several handlers, selected by [kind],
 * acting on [target].
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Runs the action for kind; any kind above 15 falls to the else branch, the password
     * visibility toggle.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 only forwards the click to the consent activity; the view itself is not read.
            0 -> {
                (target as AnalyticsAndCrashConsentActivity).onConsentClicked()
            }
            1 -> {
                // The adapter's listener is cast to CustomizeMeasurementsFragment, so this kind
                // only works when that fragment is the listener, and the row view's tag must hold
                // a TrackedMeasurement.
                val adapter = target as EditMeasurementAdapter
                val measurement = view.getTag() as TrackedMeasurement
                val fragment = adapter.listener as CustomizeMeasurementsFragment
                fragment.showCustomMeasurementDialog(measurement)
            }
            2 -> {
                (target as CustomizeMeasurementsFragment).showCustomMeasurementDialog(TrackedMeasurement(Measurement()))
            }
            // Both the holder's calculated value and its type must be non-null; if either is null
            // the click does nothing.
            3 -> {
                val holder = target as CalculatedValueViewHolder
                val value = holder.calculatedValue
                if (value != null) {
                    val type = value.type
                    if (type != null) {
                        val label = type.label()
                        // The type's label and the type itself are packed into the arguments
                        // bundle that the detail destination receives.
                        val args = CalculationDetailArgs(label, type)
                        NavigationHelper.findNavController(holder.itemView).navigate(R.id.action_navigation_calculations_to_navigation_calculation_detail, args.toBundle(), null)
                    }
                }
            }
            4 -> {
                val holder = target as JalsaTecViewHolder
                // Navigates to the dietary needs destination with no arguments or options.
                NavigationHelper.findNavController(holder.itemView).navigate(R.id.action_navigation_calculations_to_navigation_dietary_needs, null, null)
            }
            5 -> {
                val activity = target as EnterWaistHipsActivity
                // The current time in epoch milliseconds, written as a decimal string and read
                // once per click so the saved pair shares one timestamp.
                val measuredAt = Date().getTime().toString()
                // Empty fields and text that does not parse as a number both show the warning.
                if (activity.waistEditText.value.getText().toString().length <= 0 || activity.hipsEditText.value.getText().toString().length <= 0) {
                    // A duration value of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, activity.getString(R.string.enter_data_warning), 1).show()
                } else {
                    // toFloatOrNull gives 12.5 for "12.5" but null for "abc" or "12,5", and a null
                    // for either field leads to the warning below instead of a save.
                    val waistValue = activity.waistEditText.value.getText().toString().toFloatOrNull()
                    val hipsValue = activity.hipsEditText.value.getText().toString().toFloatOrNull()
                    if (waistValue == null || hipsValue == null) {
                        Toast.makeText(activity, activity.getString(R.string.enter_data_warning), 1).show()
                    } else {
                        // Argument order is waist, timestamp, then hips; swapping the floats would
                        // store each value under the other field.
                        val task = SaveWaistHipsTask(activity, waistValue, measuredAt, hipsValue, null)
                        // The save runs as a coroutine in the activity's scope, so it is tied to
                        // that scope's lifetime rather than to this click.
                        CoroutineLauncher.launch(activity.coroutineScope, null, 0, task, 3)
                    }
                }
            }
            6 -> {
                val extras = Bundle()
                // The clicked goal's id goes in the "GoalId" extra, which the add/edit screen
                // receives through the intent.
                extras.putString("GoalId", (target as GoalWithMeasurement).goal.id)
                val context = view.getContext()
                val fn = GoalMapper.intentFlagsSetter
                val intent = Intent(context, AddEditGoalActivity::class.java)
                intent.putExtras(extras)
                // The shared flag setter runs after the extras are attached and before the start,
                // so whatever it changes on the intent takes effect at launch.
                fn.invoke(intent)
                context.startActivity(intent, null)
            }
            7 -> {
                (target as TrendFragment).onShareClicked?.invoke()
            }
            8 -> {
                val fragment = target as HomeFragment
                // getContext is null when the fragment is not attached, and then the quick-add
                // screen is not opened.
                val context = fragment.getContext()
                if (context != null) {
                    val fn = NavigationEventLambda.bodyFatIntent
                    val intent = Intent(context, QuickAddActivity::class.java)
                    // The shared body-fat intent lambda adjusts the intent before QuickAddActivity
                    // starts.
                    fn.invoke(intent)
                    context.startActivity(intent, null)
                }
            }
            9 -> {
                val adapter = target as EventAdapter
                // The safe cast ignores a tag that is not an Int, so the dialog only opens for
                // views tagged with a row index.
                val index = view.getTag() as? Int
                if (index != null) {
                    val i = index
                    val context = view.getContext()
                    val measurement = adapter.measurementWrapper
                    // The index counts positions in reverseOrderedEvents; a negative index or one
                    // past the end gives null and no dialog. With 3 events, i = 2 picks the third
                    // value and i = 3 yields null.
                    val value = if (i > -1) {
                        if (measurement.reverseOrderedEvents.size > i) {
                            val values = measurement.reverseOrderedEvents.values
                            ListUtils.toList(values).get(i) as Float
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // The timestamp is read from the keys at the same position as the value, so
                    // the dialog shows and edits one matching event.
                    val timestamp = if (i > -1 && measurement.reverseOrderedEvents.size > i) {
                        val keys = measurement.reverseOrderedEvents.keys
                        ListUtils.toList(keys).get(i) as Long
                    } else {
                        null
                    }

                    if (value != null) {
                        val builder = AlertDialogBuilder(context)
                        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
                        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                        // Inflated with no parent because the builder hosts the view; the fields
                        // below are looked up in this inflated view.
                        val dialogView = inflater.inflate(R.layout.dialog_edit_event, null)
                        builder.setView(dialogView)
                        val nameView = dialogView.findViewById<TextView>(R.id.textView_edit_event_name)
                        val name = measurement.name
                        // The name is set only when non-empty, so a blank name keeps the layout's
                        // default text.
                        if (!TextUtils.isEmpty(name)) {
                            nameView.setText(name)
                        }
                        val dateView = dialogView.findViewById<TextView>(R.id.textView_edit_event_date)
                        // The timestamp is formatted with the default locale's date and time
                        // style.
                        dateView.setText(DateFormat.getDateTimeInstance().format(timestamp))
                        val valueEdit = dialogView.findViewById<EditText>(R.id.editText_edit_event_value)
                        // The field starts with the current value as its float string, for example
                        // "72.5".
                        valueEdit.setText(value.toString())
                        builder.setTitle(context.getString(R.string.title_custom_measurement))
                        // The OK listener gets the edit field, the old value, the measurement, the
                        // timestamp and the adapter, so it can read the new entry and update both
                        // the measurement and the list.
                        val okListener = MeasurementValueDialogListener(valueEdit, value, measurement, timestamp, adapter)
                        builder.setPositiveButton(context.getString(android.R.string.ok), okListener)
                        builder.setNegativeButton(context.getString(android.R.string.cancel), DismissDialogListener(7))
                        // The delete listener is attached only after show, because it needs the
                        // dialog instance that show returns.
                        val dialog = builder.show()
                        val deleteButton = dialogView.findViewById<Button>(R.id.button_edit_event_delete)
                        // The delete listener gets the same timestamp as the OK listener, so both
                        // act on the event at the clicked position.
                        val deleteListener = EventDeleteClickListener(timestamp, measurement, dialog)
                        deleteButton.setOnClickListener(deleteListener)
                    }
                }
            }
            10 -> {
                // Shows a message-only dialog explaining the total gain or loss figure; a detached
                // fragment has no context and shows nothing.
                val context = (target as MeasurementDetailFragment).getContext()
                if (context != null) {
                    val message = context.getString(R.string.total_gain_loss_desc)
                    val builder = AlertDialogBuilder(context)
                    builder.setMessage(message)
                    // The positive button is given no listener.
                    builder.setPositiveButton(R.string.string_ok, null)
                    builder.create().show()
                }
            }
            11 -> {
                val adapter = target as PhotoGalleryAdapter
                // The tag must hold the FirebasePhoto for this cell; its id goes in
                // "selected_photo_id", the extra the photo viewer reads.
                val photo = view.getTag() as FirebasePhoto
                val context = adapter.context
                val photoId = photo.id
                val extras = Bundle()
                extras.putString("selected_photo_id", photoId)
                // A null adapter context skips the launch, so the photo viewer is not opened.
                if (context != null) {
                    val fn = IntentNoOpFunction.SIXTH
                    val intent = Intent(context, ViewPhotosActivity::class.java)
                    intent.putExtras(extras)
                    // Like the other launch branches, the shared function is applied to the intent
                    // before the start.
                    fn.invoke(intent)
                    context.startActivity(intent, null)
                }
            }
            12 -> {
                (target as ViewPhotosActivity).onPhotoClicked()
            }
            13 -> {
                val fragment = target as UpsellFragment
                // The billing helper supplies both the selected product details and the billing
                // client that every check below uses.
                val viewModel = fragment.viewModelLazy.value as UpSellViewModel
                val activity = fragment.activity
                val bmts = viewModel.billingHelper
                val selected = bmts.selectedDetails
                // Nothing happens unless the fragment has an activity and a product has been
                // selected.
                if (activity != null && selected != null) {
                    val pdpBuilder = b0_2()
                    pdpBuilder.x = selected
                    if (selected.offerDetails() != null) {
                        // The offer token is filled only when the selected product has offer
                        // details; otherwise y keeps its default.
                        pdpBuilder.y = selected.offerDetails().offerToken
                    }
                    // Both builder fields are passed along with a message that names them as
                    // required, before they are wrapped in a ProductParams.
                    zzm.zzc(pdpBuilder.x, "ProductDetails is required for constructing ProductDetailsParams.")
                    zzm.zzc(pdpBuilder.y, "offerToken is required for constructing ProductDetailsParams.")
                    // The purchase list always holds this one product, copied into a mutable
                    // ArrayList for the checks below.
                    val params = ListFactory.listOf(ProductParams(pdpBuilder))
                    val pdpList = ArrayList(params)
                    val hasParams = !pdpList.isEmpty()
                    // An empty list is rejected here; hasParams is used again below for the
                    // package-name flag.
                    if (!hasParams) throw IllegalArgumentException("Details of the products must be provided.")
                    val first = pdpList[0] as ProductParams
                    // Every entry after the first must have the first entry's product type unless
                    // its type is "play_pass_subs"; a null entry throws as well.
                    for (i in 0 until pdpList.size) {
                        val pdp = pdpList[i] as ProductParams? ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                        if (i != 0 && pdp.productDetails.productType != first.productDetails.productType && pdp.productDetails.productType != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }

                    // optString gives "" when the JSON has no packageName, so products that lack
                    // it compare equal to each other.
                    val packageName = first.productDetails.json.optString("packageName")
                    for (pdp in pdpList) {
                        pdp as ProductParams
                        // The package-name check is skipped when either the first product or the
                        // current one is "play_pass_subs".
                        if (first.productDetails.productType != "play_pass_subs" && pdp.productDetails.productType != "play_pass_subs" && packageName != pdp.productDetails.json.optString("packageName")) {
                            throw IllegalArgumentException("All products must have the same package name.")
                        }
                    }
                    val listBuilder = PurchaseFlowParams()
                    // This flag is true only when the first product's JSON has a non-empty
                    // packageName; it later decides whether extra-parameter support is required.
                    listBuilder.hasPackageName = hasParams && (pdpList.get(0) as ProductParams).productDetails.json.optString("packageName").isNotEmpty()
                    listBuilder.extraAccountId = null
                    listBuilder.extraProfileId = null
                    val hasSubUpdate = !TextUtils.isEmpty(null)
                    val hasOldToken = !TextUtils.isEmpty(null)
                    if (hasSubUpdate && hasOldToken) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    } else {
                        val subUpdateBuilder = ResultBuilder()
                        subUpdateBuilder.debugMessage = null
                        // Response code 0 with no message sets update params that do not by
                        // themselves require extra-parameter support in the check below.
                        subUpdateBuilder.responseCode = 0
                        listBuilder.updateParams = subUpdateBuilder
                        listBuilder.legacyItems = ArrayList()
                        listBuilder.extraOption = false
                        listBuilder.productParamsList = zzu.zzk(pdpList)
                        val billingClient = bmts.billingClient
                        // A client that is not ready gets the disconnected result and the flow
                        // stops there.
                        if (!billingClient.isReady()) {
                            billingClient.reportResult(BillingResults.disconnected)
                        } else {
                            val legacyItems = ArrayList<Any?>()
                            // A working copy of the builder's legacy list, which is assigned an
                            // empty ArrayList above.
                            legacyItems.addAll(listBuilder.legacyItems)
                            val additionalProductItemList = listBuilder.productParamsList
                            CastHelper.checkCast(zzz.zza(legacyItems, null))
                            // The first product's id and type become sku and skuType, which both
                            // task kinds receive.
                            val firstParams = zzz.zza(additionalProductItemList, null) as ProductParams
                            val details = firstParams.productDetails
                            val sku = details.productId
                            val skuType = details.productType
                            // A "subs" product needs subscription support; without it the
                            // subscriptions-unsupported result is reported.
                            if (skuType == "subs" && !billingClient.subscriptionsSupported) {
                                zzb.zzo("BillingClient", "Current client doesn't support subscriptions.")
                                billingClient.reportResult(BillingResults.subscriptionsUnsupported)
                            } else if ((listBuilder.extraAccountId == null && listBuilder.extraProfileId == null && listBuilder.updateParams.responseCode == 0 && !listBuilder.hasPackageName && !listBuilder.extraOption) || billingClient.extraParamsSupported) {
                                // More than one legacy item requires multi-item support.
                                if (legacyItems.size > 1 && !billingClient.multiItemSupported) {
                                    zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.")
                                    billingClient.reportResult(BillingResults.multiItemUnsupported)
                                } else if (!additionalProductItemList.isEmpty() && !billingClient.productDetailsSupported) {
                                    zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                    billingClient.reportResult(BillingResults.productDetailsUnsupported)
                                } else {
                                    val handler = billingClient.handler
                                    // With extra-parameter support a BuyIntentTask is built with a
                                    // bundle of extras; without it a LegacyBuyTask gets only sku
                                    // and skuType.
                                    val purchaseFuture: Future<*> = if (billingClient.extraParamsSupported) {
                                        // The extras bundle starts from the builder and the
                                        // client's capability flags and version, and is filled
                                        // with keys below.
                                        val extraParams = zzb.zzf(listBuilder, billingClient.apiV9Supported, billingClient.buyIntentOption, billingClient.buyIntentExtraOption, billingClient.clientVersion)
                                        if (!legacyItems.isEmpty()) {
                                            val skuDetailsTokens = ArrayList<String>()
                                            ArrayList<String>()
                                            ArrayList<String>()
                                            ArrayList<String>()
                                            ArrayList<String>()
                                            val iterator = legacyItems.iterator()
                                            if (iterator.hasNext()) {
                                                CastHelper.checkCast(iterator.next())
                                                throw NullPointerException()
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                            }
                                            if (legacyItems.size > 1) {
                                                val additionalSkus = ArrayList<String>(legacyItems.size - 1)
                                                val additionalSkuTypes = ArrayList<String>(legacyItems.size - 1)
                                                if (1 < legacyItems.size) {
                                                    CastHelper.checkCast(legacyItems.get(1))
                                                    throw NullPointerException()
                                                }
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                            }
                                        } else {
                                            // The additional lists hold every product after the
                                            // first, so their capacity is one less than the
                                            // product count.
                                            val additionalSkus = ArrayList<String>(additionalProductItemList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(additionalProductItemList.size - 1)
                                            val detailsTokens = ArrayList<String>()
                                            val offerTokens = ArrayList<String>()
                                            val docIds = ArrayList<String>()
                                            // Each product adds its offer token, its details token
                                            // if non-empty and its doc id if non-empty. Products
                                            // after the first also add their id and type: for
                                            // products A and B, offerTokens is [A's token, B's
                                            // token] and additionalSkus is [B's id].
                                            for (i in 0 until additionalProductItemList.size) {
                                                val opdp = additionalProductItemList.get(i) as ProductParams
                                                val openDetails = opdp.productDetails
                                                if (!openDetails.detailsToken.isEmpty()) {
                                                    detailsTokens.add(openDetails.detailsToken)
                                                }
                                                offerTokens.add(opdp.offerToken)
                                                val docId = openDetails.serializedDocId
                                                if (!TextUtils.isEmpty(docId)) {
                                                    docIds.add(docId)
                                                }
                                                if (i > 0) {
                                                    additionalSkus.add((additionalProductItemList.get(i) as ProductParams).productDetails.productId)
                                                    additionalSkuTypes.add((additionalProductItemList.get(i) as ProductParams).productDetails.productType)
                                                }
                                            }
                                            // The offer token list is always put on this path, so
                                            // the offer-token check below applies whenever this
                                            // path ran.
                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                            if (!detailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", detailsTokens)
                                            }
                                            if (!docIds.isEmpty()) {
                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds)
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                            }
                                        }

                                        // Offer tokens present without offer-token support ends
                                        // the whole click with the offer-token-unsupported result.
                                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                                            billingClient.reportResult(BillingResults.offerTokenUnsupported)
                                            return
                                        }
                                        val productJson = firstParams.productDetails.json
                                        val packageNameAdded: Boolean
                                        // packageNameAdded records whether the first product's
                                        // packageName went into the bundle; it feeds the choice of
                                        // the number passed to the task below.
                                        if (!TextUtils.isEmpty(productJson.optString("packageName"))) {
                                            extraParams.putString("skuPackageName", productJson.optString("packageName"))
                                            packageNameAdded = true
                                        } else {
                                            packageNameAdded = false
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("accountName", null)
                                        }
                                        // A missing activity intent is only logged, and the
                                        // purchase continues without proxy details.
                                        val intent = activity.getIntent()
                                        if (intent == null) {
                                            zzb.zzo("BillingClient", "Activity's intent is null.")
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                            extraParams.putString("proxyPackage", proxyPackage)
                                            try {
                                                val packageInfo = billingClient.context.getPackageManager().getPackageInfo(proxyPackage!!, 0)
                                                extraParams.putString("proxyPackageVersion", packageInfo.versionName)
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                extraParams.putString("proxyPackageVersion", "package not found")
                                            }
                                        }

                                        // The first matching branch wins: with ProductDetails
                                        // support and a non-empty list it is 17 even when a
                                        // package name was added; the package name gives 15 only
                                        // when that branch fails.
                                        val responseLevel = if (billingClient.productDetailsSupported && !additionalProductItemList.isEmpty()) {
                                            17
                                        } else if (billingClient.packageNameSupported && packageNameAdded) {
                                            15
                                        } else if (billingClient.apiV9Supported) {
                                            9
                                        } else {
                                            6
                                        }

                                        val serviceConnection = BuyIntentTask(billingClient, responseLevel, sku, skuType, listBuilder, extraParams)
                                        // The task is submitted with a 5000 ms limit and the
                                        // client's handler.
                                        billingClient.submit(serviceConnection, 5000L, null, handler)
                                    } else {
                                        // The legacy task gets only sku, skuType and 1, with no
                                        // extras bundle.
                                        val serviceConnection = LegacyBuyTask(billingClient, sku, skuType, 1)
                                        billingClient.submit(serviceConnection, 5000L, null, handler)
                                    }

                                    try {
                                        // Blocks the calling thread for up to 5000 ms waiting for
                                        // the result bundle.
                                        val result = purchaseFuture.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                        val responseCode = zzb.zzb(result, "BillingClient")
                                        val debugMessage = zzb.zzk(result, "BillingClient")
                                        // A non-zero response code is reported with its debug
                                        // message, and no billing screen is started.
                                        if (responseCode != 0) {
                                            zzb.zzo("BillingClient", "Unable to buy item, Error response code: ${responseCode}")
                                            val bhrBuilder1 = BillingOutcome.newBuilder()
                                            bhrBuilder1.responseCode = responseCode
                                            bhrBuilder1.debugMessage = debugMessage
                                            billingClient.reportResult(bhrBuilder1.build())
                                            return
                                        }
                                        val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                        // The PendingIntent under "BUY_INTENT" is passed to
                                        // ProxyBillingActivity, which the activity starts.
                                        proxyIntent.putExtra("BUY_INTENT", result!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                        activity.startActivity(proxyIntent)
                                    } catch (e: TimeoutException) {
                                        zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                        billingClient.reportResult(BillingResults.timeout)
                                        return
                                    } catch (e: CancellationException) {
                                        zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                        billingClient.reportResult(BillingResults.timeout)
                                        return
                                    } catch (e: Exception) {
                                        // Any other failure while waiting or launching is reported
                                        // as a disconnected client.
                                        zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                        billingClient.reportResult(BillingResults.disconnected)
                                        return
                                    }
                                    BillingResults.ok
                                }
                            } else {
                                // Reached when some extra option is set but the client lacks
                                // extra-parameter support.
                                zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.")
                                billingClient.reportResult(BillingResults.extraParamsUnsupported)
                            }
                        }
                    }
                }
            }
            14 -> {
                val field = target as ClearTextToggle
                val editText = field.editText
                // With no edit text the click does nothing; otherwise the text is cleared and the
                // field's state is reset.
                if (editText != null) {
                    val text = editText.getText()
                    if (text != null) text.clear()
                    field.resetState()
                }
            }
            15 -> {
                (target as ClickableEndIcon).refresh()
            }
            else -> {
                val field = target as PasswordField
                val editText = field.editText
                if (editText != null) {
                    // The caret position is saved before the transformation changes, because the
                    // switch below can move it, and it is restored afterwards.
                    val cursorPosition = editText.getSelectionEnd()
                    val current = field.editText
                    // A field that currently masks its text is unmasked; any other state,
                    // including no transformation at all, becomes masked.
                    if (current != null && current.getTransformationMethod() is PasswordTransformationMethod) {
                        field.editText!!.setTransformationMethod(null)
                    } else {
                        field.editText!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // getSelectionEnd is -1 when there is no selection, and then no position is
                    // restored.
                    if (cursorPosition >= 0) {
                        field.editText!!.setSelection(cursorPosition)
                    }
                    // The state is reset after every toggle, as in the clear action.
                    field.resetState()
                }
            }
        }
    }
}
