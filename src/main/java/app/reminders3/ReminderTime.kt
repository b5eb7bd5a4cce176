package app.reminders3

import java.util.Calendar

/** The time a reminder is asked for; the home screen asks with now (the compiled ReminderRequest()). */
class ReminderTime(val calendar: Calendar = Calendar.getInstance())
