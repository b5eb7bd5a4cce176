/*
 * Holds the CSV rows shared by the export transaction and its completion callback.
 */
package app.listeners

class RowBuffer {
    var rows: MutableList<Array<String?>> =
        ArrayList()
}
