package app.repo


import app.meltato.Gender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MalePreviewProfile : UserProfileSource {
  /**
   * Preview source: the gender listener passed in is ignored.
   */
  override fun addGenderListener(listener: GenderListener) {
    // doesn't update anything
  }

  override fun setGender(gender: Gender) {
  }

  override val genderFlow: StateFlow<Gender>
    get() = MutableStateFlow(Gender.MALE)
  /**
   * Always reads MALE, and assignments have no effect.
   */
  override var gender: Gender
    get() = Gender.MALE
    internal set(value) {} //does nothing
}
