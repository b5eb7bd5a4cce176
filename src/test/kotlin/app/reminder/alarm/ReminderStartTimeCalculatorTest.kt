/*
 * Checks that ReminderStartTimeCalculator moves a weekly slot that falls before the start into the
 * next week, while a later slot in the same week stays put.
 */
package app.reminder.alarm

import org.junit.After
import com.talsaria.solbero.AppReset

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderStartTimeCalculatorTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }

    @Test
    fun weeklySlotBeforeTheStartMovesOneWeekAhead() {
        // Wednesday 2026-12-16 10:00; reminders on Monday (1) and Friday (5) at 09:00
        val start = at(2026, Calendar.DECEMBER, 16, 10, 0)
        val calculator = ReminderStartTimeCalculator(start.timeInMillis, Calendar.getInstance())
        val reminder = FlexibleReminderEntity.WeeklyReminderEntity(1, 9, 0, 7L, linkedSetOf(1, 5))

        val times = calculator.computeWeeklyStartTimes(reminder)

        // The Monday slot of the start's week lies two days before the Wednesday start, so it
        // moves to the Monday five days after it; Friday is two days ahead and stays. The results
        // follow the order of the day set.
        assertEquals(listOf(at(2026, Calendar.DECEMBER, 21, 9, 0).timeInMillis, at(2026, Calendar.DECEMBER, 18, 9, 0).timeInMillis), times)
    }
}
