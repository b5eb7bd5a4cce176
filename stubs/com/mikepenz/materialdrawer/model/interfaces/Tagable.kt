// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

interface Tagable {
    var tag: Any?
}

fun <T : Tagable> T.withTag(tag: Any?): T {
    this.tag = tag
    return this
}
