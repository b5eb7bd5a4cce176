/*
 * Bundles the range use case, gender source and resource loader passed around together.
 */
package app.domain

import app.core.ResourceLoader
import app.repo.UserProfileSource

class NavyBodyFatDependencies(
  val getNavyBodyFatOverSelectedDateRangeUseCase: GetNavyBodyFatOverSelectedDateRangeUseCase,
  val genderRepo: UserProfileSource,
  val resourceLoader: ResourceLoader
)
