/*
 * Checks that a reminder stored under users/<uid>/multiDayReminders is moved to the Room reminder
 * repository when the user signs in again. The test creates a fresh user and lets the first
 * sign-in's migration run over an empty node. It then writes a legacy reminder, signs out and
 * signs in again. exists() and roomReminders() are polled together until the reminder is in Room
 * and gone from the database.
 */
package app.chart

import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.TestScreens.idle
import org.junit.After
import com.talsaria.solbero.AppReset

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.firebase_data_model.MultiDayReminder
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity.WeeklyReminderEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Legacy reminders (Realtime Database, users/<uid>/multiDayReminders) move to Room when the user signs in. */
@RunWith(RobolectricTestRunner::class)
class LegacyReminderMigratorTest {
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * A single-value listener records whether the node exists, and idle() lets it run. If
     * onCancelled fires instead, found stays null and the `!!` fails the test.
     */
    private fun exists(ref: DatabaseReference): Boolean {
        var found: Boolean? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { found = snapshot.exists() }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return found!!
    }

    /**
     * Takes only the first emission of the reminders flow, which is the current list.
     */
    private fun roomReminders() =
        runBlocking { GlobalContext.get().get<FlexibleRemindersRepo>().getReminders().first() }

    @Test
    fun onSignInALegacyReminderBecomesAWeeklyReminderInRoomAndLeavesTheDatabase() {
        val auth = FirebaseAuth.getInstance()
        // A random eight-character suffix gives each run a fresh account, so no earlier reminders
        // exist.
        val email = "legacy${UUID.randomUUID().toString().take(8)}@example.com"
        auth.createUserWithEmailAndPassword(email, "secret123")
        idle()
        val uid = auth.currentUser!!.uid
        repeat(10) { idle(); Thread.sleep(25) } // this sign-in's migration finds nothing
        val legacy = FirebaseDatabase.getInstance().getReference("users").child(uid)
            .child("multiDayReminders").child("legacy1")
        // The reminder is written after the first sign-in's migration, so only the second sign-in
        // can move it.
        legacy.setValue(MultiDayReminder(key = "legacy1", hour = 7, minute = 45, days = listOf(1, 3)))
        auth.signOut()
        idle()

        auth.signInWithEmailAndPassword(email, "secret123")
        // Both conditions are required: copied into Room and removed from the database.
        waitFor("the legacy reminder to move") { roomReminders().isNotEmpty() && !exists(legacy) }
        val migrated = roomReminders().single() as WeeklyReminderEntity
        // A reminder at 7:45 on days 1 and 3 becomes a weekly reminder with interval 1, hour 7,
        // minute 45 and days {1, 3}.
        assertEquals(listOf(1, 7, 45, setOf(1, 3)), listOf(migrated.interval, migrated.hour, migrated.minute, migrated.daysOfWeek))
    }
}
