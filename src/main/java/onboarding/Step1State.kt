/*
 * State of the first step: units choice and gender, defaulting to imperial and female.
 */
package onboarding

import app.meltato.Gender

data class Step1State(
  val isMetric: Boolean = false,
  val gender: Gender = Gender.FEMALE
)
