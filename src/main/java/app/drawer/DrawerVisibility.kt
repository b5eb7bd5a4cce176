/*
 * Reads a per-object hidden flag from a private map; absent means false.
 */
package app.drawer

import dh.c_2

import java.util.LinkedHashMap

private val visibilityCache = LinkedHashMap<c_2<*>, Boolean>()

val <T : c_2<*>> T.hiddenInMiniDrawer: Boolean
    get() = visibilityCache[this] == true
