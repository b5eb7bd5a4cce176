package app.repo

import app.meltato.Gender

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for user profile data.
 */
interface UserProfileSource {
    // StateFlow for gender - observers always get current value
    val genderFlow: StateFlow<Gender>
    /**
     * Takes a non-null Gender, although gender and the flow can still be null.
     */
    fun setGender(gender: Gender)
    val gender: Gender
    fun addGenderListener(listener: GenderListener)
}
