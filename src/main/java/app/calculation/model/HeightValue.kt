/*
 * Height held as feet, inches and centimeters, with a labeled toString.
 */
package app.calculation.model

data class HeightValue(val feet: Int, val inches: Int, val centimeters: Int) {
    override fun toString(): String {
        return "HeightValue(ft=$feet, inches=$inches, cm=$centimeters)"
    }
}
