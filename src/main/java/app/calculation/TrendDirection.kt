package app.calculation

/**
 * UNDEFINED is an explicit value alongside the two directions.
 */
enum class TrendDirection {
    GAIN,
    LOSS,
    UNDEFINED
}
