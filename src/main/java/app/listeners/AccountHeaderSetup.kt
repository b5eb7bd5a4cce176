package app.listeners

import android.os.Bundle
import app.signin.WarningDialogFragment
import com.talsaria.solbero.R
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import logging.AppLogger
import ui.drawer.ProfileDrawerItem
import ui.drawer.ProfileHeaderItem

/**
 * Applied to the account header: attaches it to the slider, adds the profiles and restores the
 * saved selection.
 */
class AccountHeaderSetup(
    val host: MainActivity,
    val profileHeaderItem: ProfileHeaderItem,
    val signedOutItem: ProfileDrawerItem,
    val signedInItem: ProfileDrawerItem,
    val savedState: Bundle?,
) : (AccountHeaderView) -> Unit {
    override fun invoke(view: AccountHeaderView) {
        val drawer: MaterialDrawerSliderView = host.findViewById(R.id.slider)
        view.attachToSliderView(drawer)
        // The header and signed-out items are always added; the signed-in item only when a user
        // exists and l1() returns true.
        view.addProfiles(profileHeaderItem, signedOutItem)
        val user = host.user
        if (user != null && user.l1()) {
            view.addProfiles(signedInItem)
        }
        view.onAccountHeaderListener = { _, profile, _ ->
            AppLogger.log("Account: ${profile.name}")
            when (profile) {
                // Profiles are matched by equality against the items passed in; any other profile
                // does nothing.
                signedOutItem -> {
                    WarningDialogFragment().show(
                        host.supportFragmentManager,
                        "WarningDialogFragment"
                    )
                }
                signedInItem -> {
                    bc.b_2(host).run {
                        g(R.string.link_anon_descrption)
                        a.e = a.a.getText(R.string.title_activity_link_anon_user)
                        j { _, _ ->
                            host.handleLinkUserClicked()
                        }
                        h(R.string.string_cancel) { _, _ -> }
                        a().show()
                    }
                }
            }
            false
        }
        // Restore the profile that was selected before the state was saved
        val bundle = savedState
        if (bundle != null) {
            // The key carries view.D as a suffix; -1 is the default when nothing was saved.
            val selection = bundle.getInt("bundle_selection_header${view.D}", -1)
            if (selection != -1) {
                val profiles = view.profiles
                // A saved index outside the current list is ignored, for example index 2 when only
                // two profiles were added.
                if (profiles != null && selection > -1 && selection < profiles.size) {
                    view.C(profiles[selection])
                }
            }
        }
    }
}
