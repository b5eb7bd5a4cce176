/*
 * Holds separate spelling lists for meters, centimeters, inches, feet, pounds, kilograms and
 * stone. The centimeter, inch, pound and kilogram lists include a label taken from the converters,
 * so those entries follow the converter's strings.
 */
package app.solbero.sync

import conversions.LiveDataConverters

/** Accepted spellings for each length and weight unit. */
object UnitAliases {
    val meterAliases = listOf("m", "meters", "meter")

    val centimeterAliases = listOf("cm", "cms", LiveDataConverters.cmString, "centimeters")

    val inchAliases = listOf(LiveDataConverters.inString, "in", "ins", "inches", "inch")

    val feetAliases = listOf("feet", "ft", "foot")

    val poundAliases =
        listOf(
            LiveDataConverters.lbsString,
            "pound",
            "pounds",
            "lb",
            "lbs",
            "llbs",
            "lbn",
            "imperial"
        )

    val kilogramAliases = listOf(
        LiveDataConverters.kgString,
        "kg",
        "kgs",
        "kilo",
        "kilos",
        "kgr",
        "kgrs",
        "kr",
        "kl",
        "kh",
        "klg",
        "kls",
        "kj",
        "kga"
    )

    /**
     * Stone has no converter label, and combined forms such as st/lb also belong to this list.
     */
    val stoneAliases = listOf(
        "st",
        "stone",
        "stones",
        "stonepounds",
        "stlbs",
        "st/lb",
        "st.lb",
        "stlb"
    )
}
