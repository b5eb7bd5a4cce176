/*
 * Callback told the resolved gender each time a gender snapshot is handled.
 */
package app.repo

import app.meltato.Gender

interface GenderListener {

    fun onGenderChanged(newGender: Gender)
}
