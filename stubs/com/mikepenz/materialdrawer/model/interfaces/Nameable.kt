// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

import androidx.annotation.StringRes
import com.mikepenz.materialdrawer.holder.StringHolder

interface Nameable {
    var name: StringHolder?
}

fun <T : Nameable> T.withName(name: String?): T {
    this.name = StringHolder(name)
    return this
}

fun <T : Nameable> T.withName(@StringRes name: Int): T {
    this.name = StringHolder(name)
    return this
}

/** Sets the name from a string resource (write-only, as in the library). */
var Nameable.nameRes: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        name = StringHolder(value)
    }

/** Sets the name from a text (write-only, as in the library). */
var Nameable.nameText: CharSequence
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        name = StringHolder(value)
    }
