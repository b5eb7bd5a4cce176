/*
 * Contract for storing the ad counter, first-shown date and dialog flag.
 */
package app.ads

interface ValdaNorStore {
    fun resetCounter(date: Long)
    fun setDateIfAbsent(date: Long)
    fun disableDialog()
    fun canShowDialog(): Boolean
    fun incrementCount()
    fun getCount(): Int
    fun getFirstShownDate(): Long
}
