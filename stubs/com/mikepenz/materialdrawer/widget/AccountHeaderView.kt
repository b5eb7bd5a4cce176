// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile

/**
 * The account header: the active profile's name on top, then one row per profile. Clicking a row
 * makes a selectable profile the active one and calls onAccountHeaderListener(row, profile,
 * whether it was already the active one).
 */
open class AccountHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val activeView = TextView(context).apply { setTypeface(Typeface.DEFAULT_BOLD) }
    private val profilesContainer = LinearLayout(context).apply { orientation = VERTICAL }

    var profiles: MutableList<IProfile>? = null
        set(value) {
            field = value
            rebuild()
        }

    var activeProfile: IProfile? = null
        private set

    var onAccountHeaderListener: ((view: View?, profile: IProfile, current: Boolean) -> Boolean)? = null
    var onAccountHeaderItemLongClickListener: ((view: View, profile: IProfile, current: Boolean) -> Boolean)? = null
    /**
     * Nothing in this stub reads this flag. In the library it decides whether the profile list can
     * be opened when there is only one profile.
     */
    var selectionListEnabledForSingleProfile: Boolean = true
    var savedInstanceKey: String = ""
    var sliderView: MaterialDrawerSliderView? = null
        private set

    var headerBackground: ImageHolder? = null
        set(value) {
            field = value
            val d = value?.decideIcon(context)
            if (d != null) background = d
        }

    init {
        orientation = VERTICAL
        val dp = context.resources.displayMetrics.density
        setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
        setBackgroundColor(Color.LTGRAY)
        addView(activeView)
        addView(profilesContainer)
    }

    fun attachToSliderView(sliderView: MaterialDrawerSliderView) {
        this.sliderView = sliderView
        sliderView.accountHeader = this
    }

    fun addProfiles(vararg profiles: IProfile) {
        val list = this.profiles ?: mutableListOf()
        list.addAll(profiles)
        if (activeProfile == null) activeProfile = list.firstOrNull { it.isSelectable }
        this.profiles = list
    }

    fun addProfile(profile: IProfile, position: Int) {
        val list = this.profiles ?: mutableListOf()
        list.add(position, profile)
        if (activeProfile == null && profile.isSelectable) activeProfile = profile
        this.profiles = list
    }

    fun removeProfile(profile: IProfile) {
        profiles?.remove(profile)
        if (activeProfile == profile) activeProfile = profiles?.firstOrNull { it.isSelectable }
        rebuild()
    }

    fun removeProfileByIdentifier(identifier: Long) {
        profiles?.firstOrNull { it.identifier == identifier }?.let { removeProfile(it) }
    }

    fun clear() {
        profiles = null
        activeProfile = null
    }

    @JvmOverloads
    fun setActiveProfile(profile: IProfile, fireOnProfileChanged: Boolean = false) {
        val current = profile == activeProfile
        activeProfile = profile
        rebuild()
        if (fireOnProfileChanged) onAccountHeaderListener?.invoke(null, profile, current)
    }

    @JvmOverloads
    fun setActiveProfile(identifier: Long, fireOnProfileChanged: Boolean = false) {
        profiles?.firstOrNull { it.identifier == identifier }?.let { setActiveProfile(it, fireOnProfileChanged) }
    }

    fun updateProfile(newProfile: IProfile) {
        val list = profiles ?: return
        val i = list.indexOfFirst { it.identifier == newProfile.identifier }
        if (i >= 0) {
            if (activeProfile == list[i]) activeProfile = newProfile
            list[i] = newProfile
            rebuild()
        }
    }

    /** Saves the active profile's index under BUNDLE_SELECTION_HEADER + savedInstanceKey. */
    fun saveInstanceState(savedInstanceState: Bundle): Bundle {
        savedInstanceState.putInt(BUNDLE_SELECTION_HEADER + savedInstanceKey, profiles?.indexOf(activeProfile) ?: -1)
        return savedInstanceState
    }

    fun withSavedInstance(savedInstance: Bundle?) {
        savedInstance ?: return
        val selection = savedInstance.getInt(BUNDLE_SELECTION_HEADER + savedInstanceKey, -1)
        val list = profiles ?: return
        if (selection > -1 && selection < list.size) setActiveProfile(list[selection])
    }

    private fun rebuild() {
        // The header shows only the active profile's name, unlike the library, which also shows
        // its email and avatar.
        activeView.text = activeProfile?.name?.getText(context) ?: ""
        profilesContainer.removeAllViews()
        // Every profile row is always listed under the header here, whereas the library swaps the
        // drawer's item list for the profile list when the header is toggled.
        profiles?.forEach { profile ->
            val row = (profile as? IDrawerItem<*>)?.generateView(context) ?: TextView(context).apply { text = profile.name?.getText(context) }
            row.tag = profile
            row.setOnClickListener { v -> onProfileClick(v, profile) }
            row.setOnLongClickListener { v -> onAccountHeaderItemLongClickListener?.invoke(v, profile, profile == activeProfile) ?: false }
            profilesContainer.addView(row)
        }
    }

    private fun onProfileClick(v: View, profile: IProfile) {
        val current = profile == activeProfile
        if (profile.isSelectable && !current) {
            activeProfile = profile
            activeView.text = profile.name?.getText(context) ?: ""
        }
        val consumed = onAccountHeaderListener?.invoke(v, profile, current) ?: false
        if (!consumed) sliderView?.drawerLayout?.closeDrawers()
    }

    companion object {
        const val BUNDLE_SELECTION_HEADER = "bundle_selection_header"
    }
}
