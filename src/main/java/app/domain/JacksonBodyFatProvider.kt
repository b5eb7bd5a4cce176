/*
 * Holds the date-range body fat use case, a profile source and a resource loader, with no
 * behaviour.
 */
package app.domain

import app.core.ResourceLoader
import app.repo.UserProfileSource

class JacksonBodyFatProvider(
    private val getJacksonBodyFatOverSelectedDateRangeUseCase: GetJacksonBodyFatOverSelectedDateRangeUseCase,
    private val genderRepo: UserProfileSource,
    private val resourceLoader: ResourceLoader,
) {
}
