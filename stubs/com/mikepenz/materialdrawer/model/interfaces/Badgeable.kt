// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

import com.mikepenz.materialdrawer.holder.StringHolder

interface Badgeable {
    var badge: StringHolder?
}

var Badgeable.badgeText: CharSequence
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        badge = StringHolder(value)
    }
