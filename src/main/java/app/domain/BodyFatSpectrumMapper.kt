/*
 * Holds the gender source and the string loader that the body-fat spectrum collector reads.
 */
package app.domain

import app.core.ResourceLoader
import app.repo.UserProfileSource

class BodyFatSpectrumMapper(
        val genderRepo: UserProfileSource,
        val resourceLoader: ResourceLoader)
