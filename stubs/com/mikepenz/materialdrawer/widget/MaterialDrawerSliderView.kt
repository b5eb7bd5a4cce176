// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.drawerlayout.widget.DrawerLayout
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

/**
 * The drawer's content: an optional header on top, then one row per item, each showing its name.
 * Clicking an enabled row selects it (when selectable), calls the item's own click listener and then
 * onDrawerItemClickListener with the row, the item and its position; an unconsumed click closes the
 * drawer. Each row carries its item as the view's tag.
 */
open class MaterialDrawerSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val items = mutableListOf<IDrawerItem<*>>()
    private val headerContainer = FrameLayout(context)
    private val itemsContainer = LinearLayout(context).apply { orientation = VERTICAL }

    var onDrawerItemClickListener: ((v: View?, item: IDrawerItem<*>, position: Int) -> Boolean)? = null
    var onDrawerItemLongClickListener: ((v: View, item: IDrawerItem<*>, position: Int) -> Boolean)? = null
    var closeOnClick: Boolean = true
    var drawerLayout: DrawerLayout? = null
    var savedInstanceKey: String = ""

    /** The identifier of the selected item, or -1. */
    var selectedItemIdentifier: Long = -1L
        private set

    var selectedItemPosition: Int = -1
        private set

    var headerView: View? = null
        set(value) {
            field = value
            headerContainer.removeAllViews()
            if (value != null) {
                (value.parent as? ViewGroup)?.removeView(value)
                headerContainer.addView(value)
            }
        }

    var accountHeader: AccountHeaderView? = null
        set(value) {
            field = value
            headerView = value
        }

    /** The items in their order (this stand-in's view of the library's item adapter). */
    val drawerItems: List<IDrawerItem<*>> get() = items

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
        addView(headerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ScrollView(context).apply { addView(itemsContainer) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawerLayout == null) drawerLayout = parent as? DrawerLayout
    }

    internal fun setItemsInternal(newItems: List<IDrawerItem<*>>) {
        items.clear()
        items.addAll(newItems)
        selectedItemPosition = items.indexOfFirst { it.identifier == selectedItemIdentifier && selectedItemIdentifier != -1L }
        rebuild()
    }

    private fun rebuild() {
        itemsContainer.removeAllViews()
        items.forEachIndexed { position, item ->
            val row = item.generateView(context)
            row.tag = item
            if (position == selectedItemPosition) row.setBackgroundColor(0x1F000000)
            if (item.isEnabled) {
                row.setOnClickListener { v -> onRowClick(v, item) }
                row.setOnLongClickListener { v -> onDrawerItemLongClickListener?.invoke(v, item, items.indexOf(item)) ?: false }
            }
            itemsContainer.addView(row)
        }
    }

    private fun onRowClick(v: View?, item: IDrawerItem<*>) {
        val position = items.indexOf(item)
        if (item.isSelectable) select(position)
        var consumed = item.onDrawerItemClickListener?.invoke(v, item, position) ?: false
        if (!consumed) consumed = onDrawerItemClickListener?.invoke(v, item, position) ?: false
        if (!consumed && closeOnClick) drawerLayout?.closeDrawers()
    }

    private fun select(position: Int) {
        items.forEachIndexed { i, it -> it.isSelected = i == position }
        selectedItemPosition = position
        selectedItemIdentifier = if (position in items.indices) items[position].identifier else -1L
        for (i in 0 until itemsContainer.childCount) {
            itemsContainer.getChildAt(i).setBackgroundColor(if (i == position) 0x1F000000 else Color.TRANSPARENT)
        }
    }

    /** Selects the item with this identifier and, when fireOnClick, handles it as a click. */
    @JvmOverloads
    fun setSelection(identifier: Long, fireOnClick: Boolean = true) {
        val position = items.indexOfFirst { it.identifier == identifier }
        if (position >= 0) setSelectionAtPosition(position, fireOnClick)
    }

    @JvmOverloads
    fun setSelectionAtPosition(position: Int, fireOnClick: Boolean = true): Boolean {
        if (position !in items.indices) return false
        val item = items[position]
        if (fireOnClick) onRowClick(itemsContainer.getChildAt(position), item) else if (item.isSelectable) select(position)
        return true
    }

    fun deselect() = select(-1)

    fun getPositionByIdentifier(identifier: Long): Int = items.indexOfFirst { it.identifier == identifier }

    fun saveInstanceState(_savedInstanceState: Bundle): Bundle {
        _savedInstanceState.putInt(BUNDLE_SELECTION + savedInstanceKey, selectedItemPosition)
        return _savedInstanceState
    }

    fun setSavedInstance(savedInstance: Bundle?) {
        savedInstance ?: return
        val position = savedInstance.getInt(BUNDLE_SELECTION + savedInstanceKey, -1)
        if (position in items.indices) select(position)
    }

    companion object {
        const val BUNDLE_SELECTION = "_selection"
    }
}
