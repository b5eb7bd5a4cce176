/*
 * Sets up the home screen after the base activity's onCreate: it shows the layout, links the
 * bottom navigation to the nav host, fills the drawer slider and builds its account header. Three
 * read-only properties give auth, goalsFakeReminderHelper and user other names. All three
 * home-button methods end in onHomeButtonPressed, which reads binding, so they work only once
 * onCreate got past the finishing check.
 */
package com.talsaria.solbero.ui.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.goals.GoalReminderScheduler
import app.listeners.AccountHeaderSetup
import app.listeners.DrawerItemClickHandler
import app.listeners.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.nameRes
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.addItems
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.talsaria.solbero.R
import com.talsaria.solbero.databinding.ActivityHomeBinding

/**
 * The home screen: the drawer with its account header, the nav host and the bottom navigation.
 * MainActivity does the rest (no-user redirect, data listeners, purchases, sign-out).
 */
class HomeActivity : MainActivity() {

    /**
     * Set only in onCreate after the finishing check; reading it when onCreate returned early
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding

    val sessionManager: FirebaseAuth get() = auth
    val goalReminderScheduler: GoalReminderScheduler get() = goalsFakeReminderHelper
    val currentUser: FirebaseUser? get() = user

    /** A destination-changed callback of the nav controller. */
    fun interface Callback : NavController.OnDestinationChangedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no signed-in user MainActivity has already sent the person to sign-in.
        if (isFinishing) return
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Up on each tab reaches the tab's onOptionsItemSelected, which opens the drawer here.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast throws if nav_host_fragment holds no NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Bottom-navigation selections navigate to the destination whose id matches the menu item,
        // and the selected item follows destination changes.
        binding.navView.setupWithNavController(navHost.navController)

        binding.slider.apply {
            // Ids 1 to 9 let a click handler tell the items apart; the remove-ads item also
            // carries removeAdsKey as its tag.
            addItems(
                PrimaryDrawerItem().apply { nameRes = R.string.nav_customize; identifier = 1 },
                PrimaryDrawerItem().apply { nameRes = R.string.reminders; identifier = 2 },
                PrimaryDrawerItem().apply { nameRes = R.string.nav_settings; identifier = 3 },
                PrimaryDrawerItem().apply { nameRes = R.string.remove_ads; identifier = 4; tag = removeAdsKey },
                PrimaryDrawerItem().apply { nameRes = R.string.nav_email; identifier = 5 },
                PrimaryDrawerItem().apply { nameRes = R.string.like_us_facebook; identifier = 6 },
                PrimaryDrawerItem().apply { nameRes = R.string.email_sign_up; identifier = 7 },
                PrimaryDrawerItem().apply { nameRes = R.string.feedback_survey; identifier = 8 },
                PrimaryDrawerItem().apply { nameRes = R.string.delete_account; identifier = 9 },
            )
            onDrawerItemClickListener = DrawerItemClickHandler(this@HomeActivity)
            // Called after the items are added, so a restored selection has items to match.
            setSavedInstance(savedInstanceState)
        }

        // apply runs AccountHeaderSetup with the new header as receiver; profile 100 shows the
        // user's email or the anonymous label, and 101 and 102 cannot become the selected profile.
        headerView = AccountHeaderView(this).apply(
            AccountHeaderSetup(
                this,
                ProfileDrawerItem().apply { nameText = currentUser?.email ?: getString(R.string.anonymous_user); identifier = 100 },
                ProfileDrawerItem().apply { nameRes = R.string.sign_out; identifier = 101; isSelectable = false },
                ProfileDrawerItem().apply { nameRes = R.string.link_account; identifier = 102; isSelectable = false },
                savedInstanceState,
            )
        )
    }

    /** Up from a tab opens the drawer. */
    fun onHomeButtonPressed() {
        // openDrawer needs slider to be a drawer child of root with a gravity set; otherwise
        // DrawerLayout throws.
        binding.root.openDrawer(binding.slider)
    }

    /**
     * Alias of onHomeButtonPressed, as is onHomeSelected.
     */
    fun handleHomeButton() = onHomeButtonPressed()

    fun onHomeSelected() = onHomeButtonPressed()

    companion object {
        // All three constants equal 0.
        const val STATIC_ID = 0
        const val HOME_FLAG = STATIC_ID
        const val sharedState = STATIC_ID
    }
}
