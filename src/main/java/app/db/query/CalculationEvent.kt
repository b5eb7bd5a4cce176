package app.db.query

/**
 * calcId links the event to its calculation row, and non-finite values are dropped before insert.
 */
data class Event(
    val calcId: Long,
    val timeStamp: Long,
    val value: Float // value of the event
)
