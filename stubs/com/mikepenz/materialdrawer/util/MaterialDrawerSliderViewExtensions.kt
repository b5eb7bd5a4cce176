// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.util

import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 * Each edit here replaces the whole list through setItemsInternal, which recreates every row view,
 * unlike the library, whose FastAdapter-backed item adapter updates only the affected items.
 */
fun MaterialDrawerSliderView.addItems(vararg drawerItems: IDrawerItem<*>) = setItemsInternal(this.drawerItems + drawerItems)

fun MaterialDrawerSliderView.addItemsAtPosition(position: Int, vararg drawerItems: IDrawerItem<*>) =
    setItemsInternal(this.drawerItems.toMutableList().apply { addAll(position, drawerItems.asList()) })

fun MaterialDrawerSliderView.addItemAtPosition(position: Int, drawerItem: IDrawerItem<*>) = addItemsAtPosition(position, drawerItem)

fun MaterialDrawerSliderView.setItems(vararg drawerItems: IDrawerItem<*>) = setItemsInternal(drawerItems.asList())

fun MaterialDrawerSliderView.setItemAtPosition(position: Int, drawerItem: IDrawerItem<*>) {
    if (position in drawerItems.indices) setItemsInternal(drawerItems.toMutableList().apply { set(position, drawerItem) })
}

fun MaterialDrawerSliderView.removeItemByPosition(position: Int) {
    if (position in drawerItems.indices) setItemsInternal(drawerItems.toMutableList().apply { removeAt(position) })
}

fun MaterialDrawerSliderView.removeItems(vararg identifiers: Long) = setItemsInternal(drawerItems.filter { it.identifier !in identifiers })

fun MaterialDrawerSliderView.removeItems(vararg drawerItems: IDrawerItem<*>) = removeItems(*drawerItems.map { it.identifier }.toLongArray())

fun MaterialDrawerSliderView.removeAllItems() = setItemsInternal(emptyList())

fun MaterialDrawerSliderView.getPosition(identifier: Long): Int = getPositionByIdentifier(identifier)

fun MaterialDrawerSliderView.getPosition(drawerItem: IDrawerItem<*>): Int = getPosition(drawerItem.identifier)

fun MaterialDrawerSliderView.getDrawerItem(identifier: Long): IDrawerItem<*>? = drawerItems.firstOrNull { it.identifier == identifier }

/** The first item whose tag equals this tag. */
fun MaterialDrawerSliderView.getDrawerItem(tag: Any): IDrawerItem<*>? = drawerItems.firstOrNull { it.tag == tag }

fun MaterialDrawerSliderView.updateItem(drawerItem: IDrawerItem<*>) = setItemAtPosition(getPosition(drawerItem), drawerItem)

fun MaterialDrawerSliderView.updateItemAtPosition(drawerItem: IDrawerItem<*>, position: Int) = setItemAtPosition(position, drawerItem)

fun MaterialDrawerSliderView.updateName(identifier: Long, name: StringHolder) {
    val drawerItem = getDrawerItem(identifier)
    if (drawerItem is Nameable) {
        drawerItem.name = name
        updateItem(drawerItem)
    }
}
