/*
 * Sets up a drawer account header when invoked with the view. It attaches the header to the
 * activity's slider and adds the profile items. Clicks on the signed-out item open a logout
 * warning, and clicks on the signed-in item open a dialog whose OK button calls
 * host.handleLinkUserClicked. Finally it restores the previously active profile from the saved
 * bundle.
 */
package app.listeners

import android.os.Bundle
import app.signin.LogoutWarningDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talsaria.solbero.R
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import timber.log.Timber

class AccountHeaderSetup(
    val host: MainActivity,
    val profileHeaderItem: ProfileDrawerItem,
    val signedOutItem: ProfileDrawerItem,
    val signedInItem: ProfileDrawerItem,
    val savedState: Bundle?,
) : (AccountHeaderView) -> Unit {
    override fun invoke(view: AccountHeaderView) {
        // The !! throws a NullPointerException if the activity's layout has no R.id.slider view.
        val drawer: MaterialDrawerSliderView = host.findViewById<MaterialDrawerSliderView>(R.id.slider)!!
        view.attachToSliderView(drawer)
        // The header and signed-out items are always added; the signed-in item only when the user
        // is anonymous.
        view.addProfiles(profileHeaderItem, signedOutItem)
        val user = host.user
        if (user != null && user.isAnonymous) {
            view.addProfiles(signedInItem)
        }
        // The listener always returns false; clicks on profiles other than the two handled items
        // are only logged.
        view.onAccountHeaderListener = { _, profile, _ ->
            Timber.d("Account: ${profile.name}")
            when (profile) {
                signedOutItem -> {
                    // The tag lets the fragment manager find this dialog later by name.
                    LogoutWarningDialog().show(
                        host.supportFragmentManager,
                        "WarningDialogFragment"
                    )
                }
                signedInItem -> {
                    MaterialAlertDialogBuilder(host).run {
                        setMessage(R.string.link_anon_descrption)
                        setTitle(R.string.title_activity_link_anon_user)
                        setPositiveButton(R.string.string_ok) { _, _ ->
                            host.handleLinkUserClicked()
                        }
                        // Cancel has an empty listener, so the dialog just closes and nothing is
                        // linked.
                        setNegativeButton(R.string.string_cancel) { _, _ -> }
                        show()
                    }
                }
            }
            false
        }
        // Restore the profile that was selected before the state was saved
        val bundle = savedState
        if (bundle != null) {
            // The key carries the view's savedInstanceKey as a suffix; -1 is the default when nothing was saved.
            val selection = bundle.getInt("bundle_selection_header${view.savedInstanceKey}", -1)
            if (selection != -1) {
                val profiles = view.profiles
                // The bounds check keeps a stale index from throwing: a saved selection of 3 with
                // only 2 profiles is ignored.
                if (profiles != null && selection > -1 && selection < profiles.size) {
                    view.setActiveProfile(profiles[selection])
                }
            }
        }
    }
}
