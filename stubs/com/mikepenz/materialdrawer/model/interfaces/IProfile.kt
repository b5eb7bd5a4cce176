// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder

/** A profile of the account header. */
interface IProfile : Selectable {
    var identifier: Long
    var name: StringHolder?
    var description: StringHolder?
    var icon: ImageHolder?
}
