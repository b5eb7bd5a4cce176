/*
 * Adds a scope() accessor returning h_2 to AppHolder's Koin application access.
 */
package app.koin

import qm.h_2

interface ScopedAppHolder : AppHolder {

    fun scope(): h_2

}
