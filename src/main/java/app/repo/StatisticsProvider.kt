package app.repo

import app.meltato.BodyFatMethod

/**
 * Provides statistics data.
 */
interface StatisticsProvider {
    /**
     * May return null, so callers must handle a missing BodyFatMethod.
     */
    fun getBodyFatMethod(): BodyFatMethod?
}
