package app.goal.edit

/** The latest value of the goal's measurement and the date it was taken. */
data class GoalStats(val latestValue: String, val latestDate: String)
