/*
 * Tests ImportPhotosWithIntentActivity. On start it opens a picker with ACTION_GET_CONTENT for
 * images; the chosen file is copied into the app's files dir and recorded under the user's photos,
 * and then the activity finishes. importFile plays that whole round trip with a file Uri and waits
 * for the finish. One test checks the record dates, taken from EXIF or from the current time, and
 * the byte-for-byte copies. The other recreates the activity while the picker is open.
 */
package com.talsaria.solbero.ui.home.photos

import com.talsaria.solbero.AppReset

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.talsaria.solbero.ui.home.photos.PhotosTestSupport.records
import com.talsaria.solbero.TestScreens.signIn
import com.talsaria.solbero.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ImportPhotosWithIntentActivityTest {
    /**
     * Runs after every test, including failed ones.
     */
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * importFile checks that setup started an image picker, answers it with the file's Uri, and
     * waits for the activity to finish, which marks the end of the import.
     */
    private fun importFile(file: File): Activity {
        val controller = Robolectric.buildActivity(ImportPhotosWithIntentActivity::class.java).setup()
        val activity = controller.get()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("the import to finish") { activity.isFinishing }
        return activity
    }

    @Test
    fun importedImagesAreCopiedIntoTheAppsFilesAndRecordedWithTheirExifDateOrNow() {
        val uid = signIn()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // a bare JPEG with an EXIF date, and one without EXIF
        val dated = File(dir, "dated.jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte())) }
        // The EXIF date 2024:03:05 10:20:30 is expected back as local time; GregorianCalendar's
        // month 2 is March because months start at 0.
        ExifInterface(dated.absolutePath).apply { setAttribute(ExifInterface.TAG_DATETIME, "2024:03:05 10:20:30"); saveAttributes() }
        // 300 bytes with no EXIF, so its record must take the import time.
        val plain = File(dir, "plain.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }

        importFile(dated)
        // before is read between the two imports, so only the second record is checked against it,
        // with a one-second margin.
        val before = System.currentTimeMillis()
        importFile(plain)

        // The 2024 EXIF date is earlier than now, so the dated record sorts first, and the zip
        // below pairs each record with its source in that order.
        val stored = records(uid).values.sortedBy { it["dateMillis"] as Long }
        assertEquals(2, stored.size)
        assertEquals(GregorianCalendar(2024, 2, 5, 10, 20, 30).timeInMillis, stored[0]["dateMillis"])
        assertTrue(stored[1]["dateMillis"] as Long >= before - 1000)
        for ((record, source) in stored.zip(listOf(dated, plain))) {
            val copy = File(Uri.parse(record["fileUri"] as String).path!!)
            // The copy sits directly in filesDir, holds the same bytes, has an empty downloadUrl,
            // and its id matches its own key.
            assertEquals(RuntimeEnvironment.getApplication().filesDir, copy.parentFile)
            assertArrayEquals(source.readBytes(), copy.readBytes())
            assertEquals("", record["downloadUrl"])
            assertTrue(records(uid).containsKey(record["id"]))
        }
    }

    @Test
    fun turnedWhileThePickerIsOpenItOpensNoSecondPickerAndImportsThePickedImage() {
        val uid = signIn()
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "turned.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        val controller = Robolectric.buildActivity(ImportPhotosWithIntentActivity::class.java).setup()
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        // the phone is turned: the activity is made again while the first picker is still open
        val activity = controller.recreate().get()
        // The recreated activity must not start a second picker while the first one is still open.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // the open picker answers the new activity
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("the import to finish") { activity.isFinishing }
        // Exactly one record, so the import ran once.
        assertEquals(1, records(uid).size)
    }
}
