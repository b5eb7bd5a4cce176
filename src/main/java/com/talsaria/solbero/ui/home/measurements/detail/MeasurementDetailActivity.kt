/*
 * Shows one measurement's detail screen: a toolbar, measurement pages in a ViewPager2 with tabs,
 * an interstitial ad helper and a rating prompt. onCreate must inflate the binding and call
 * setContentView before any view in it is read. The tab observer and the page callback both act on
 * the same pager and adapter. Selecting a page updates measurementName from measurementNames by
 * position, and the Up arrow is routed to back navigation.
 */
package com.talsaria.solbero.ui.home.measurements.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.affiliate.OffersProvider
import config.FrequencyCapGroup
import app.background.RemoteConfigHelper
import app.core.FirebaseEventLogger
import app.listeners.AdNudgeActivity
import app.ui.measurements.MeasurementsViewModel
import app.ui.measurements.PagerAdapter
import app.ui.measurements.PromptEventListener
import app.ui.measurements.TabsBinder
import ads.AdRequestHelper
import com.github.stkent.amplify.tracking.Amplify
import com.talsaria.solbero.R
import databinding.ActivityMeasurementDetailBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeasurementDetailActivity : AdNudgeActivity() {
    lateinit var binding : ActivityMeasurementDetailBinding

    /**
     * View Model
     */
    private val viewModel: MeasurementsViewModel by viewModel()
    var measurementNames : List<String> = emptyList()
    private val adSettings by inject<OffersProvider>()
    val eventLogger by inject<FirebaseEventLogger>()

    /**
     * Null unless the launching intent carries "measurement_name"; later replaced by the name of
     * each page the user selects.
     */
    var measurementName : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeasurementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(intent.hasExtra("measurement_name")){
            measurementName = intent.getStringExtra("measurement_name")
        }
        val toolbar: Toolbar = binding.detailToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val viewPager: ViewPager2 = binding.pager
        // Keeps two pages on each side of the current one created, so neighbouring tabs are not
        // rebuilt on every swipe.
        viewPager.offscreenPageLimit = 2
        val tabLayout: TabLayout = binding.tabLayout
        val pagerAdapater = PagerAdapter(this)
        viewPager.adapter = pagerAdapater

        /**
         * Setup database tab measurementNames
         */
        val mediatorHolder = Ref.ObjectRef<TabLayoutMediator?>()
        // The empty Ref.ObjectRef is a mutable holder handed to TabsBinder, so the binder can keep
        // a TabLayoutMediator between emissions of viewModel.tabs.
        viewModel.tabs.observe(this,
            TabsBinder(this,mediatorHolder,tabLayout,viewPager,pagerAdapater))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull guards positions past the list: with two names and position 3 nothing
                // happens, and measurementName keeps its previous value.
                measurementNames.getOrNull(position)?.let {
                    measurementName = it
                    Timber.d("updating selected measurement: $measurementName")
                }
            }
        })
        /**
         * End database tabs
         **/

        /**
         * Pick the interstitial ad unit from the remote config frequency cap group.
         */
        val frequencyCapGroup = RemoteConfigHelper.remoteConfig.getString("frequency_cap_group")
        var group = FrequencyCapGroup.A
        try{
            // valueOf throws for any string that is not exactly a constant name, such as an empty
            // value or lowercase "b"; the catch leaves group at A.
            group = FrequencyCapGroup.valueOf(frequencyCapGroup)
        }catch (ex:Exception){
            // keep the default group
        }
        adManager = AdRequestHelper(
            applicationContext, when(group) {
                FrequencyCapGroup.A -> R.string.detail_activity_interstitial_ad_unit_id
                FrequencyCapGroup.B -> R.string.detail_activity_interstitial_ad_unit_id_b
                FrequencyCapGroup.C -> R.string.detail_activity_interstitial_ad_unit_id_c
            }, adSettings)
        /**
         * End Remote Config
         */
        binding.promptView.apply{ Amplify.getSharedInstance().promptIfReady(this); addPromptEventListener(PromptEventListener(this@MeasurementDetailActivity))}
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the Up arrow enabled in onCreate, so it behaves like the system
        // back action and the event is consumed.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX : Int = 0
    }
}
