package app.meltato

/**
 * Body fat method chosen in settings; stored by name under users/<uid>/BodyFatCalcMethod and read
 * back with valueOf. JACKSON is the Jackson-Pollock three-site caliper method.
 */
enum class BodyFatMethod { NAVY, JACKSON, MANUAL }
