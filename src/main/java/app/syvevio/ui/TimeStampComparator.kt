/*
 * Orders events oldest first by comparing their timestamps.
 */
package app.syvevio.ui

class TimeStampComparator : Comparator<EventUiModel> {
    override fun compare(left: EventUiModel?, right: EventUiModel?) =
        left!!.timeStamp.compareTo(right!!.timeStamp)
}
