/*
 * Declares a concrete subclass of l_2 that adds no members.
 */
package app.drawer2

import ck.l_2

class DrawerHolderBase : l_2()
