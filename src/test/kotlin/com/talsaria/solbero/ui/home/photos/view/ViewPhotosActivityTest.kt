/*
 * Tests ViewPhotosActivity, opened with a photo id extra the way a gallery thumbnail opens it;
 * open waits until getCurrentPhoto matches that id. Photos are seeded with storePhoto. The tests
 * cover the title date, sharing through the app's FileProvider, re-dating through a date picker
 * that writes to the record, and a delete behind a warning dialog. Cancel keeps everything;
 * confirm removes the record, the local file and the storage object.
 */
package com.talsaria.solbero.ui.home.photos.view

import com.talsaria.solbero.AppReset

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.talsaria.solbero.R
import com.google.firebase.storage.FirebaseStorage
import com.talsaria.solbero.ui.home.photos.PhotosScreensTestSupport
import com.talsaria.solbero.ui.home.photos.PhotosScreensTestSupport.storePhoto
import com.talsaria.solbero.ui.home.photos.PhotosTestSupport.records
import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens.signIn
import com.talsaria.solbero.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ViewPhotosActivityTest {
    /**
     * Runs after every test, including failed ones.
     */
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears FileProvider's cached roots, so the share Uri resolves against this test's files dir.
     */
    @Before fun setUp() = PhotosScreensTestSupport.forgetFileProviderRoots()

    /** Opened the way a gallery thumbnail opens it. */
    private fun open(id: String): ViewPhotosActivity {
        val activity = Robolectric.buildActivity(ViewPhotosActivity::class.java,
            Intent(app, ViewPhotosActivity::class.java).putExtra("selected_photo_id", id)).setup().get()
        // The photos load asynchronously, so the activity counts as open only once the requested
        // photo is current.
        waitFor("the photos") { activity.getCurrentPhoto()?.id == id }
        return activity
    }

    @Test
    fun theChosenPhotoIsShownWithItsDateAndCanBeSharedAndReDated() {
        val uid = signIn()
        storePhoto(uid, "a", GregorianCalendar(2024, 0, 5, 9, 0).timeInMillis)
        val b = storePhoto(uid, "b", GregorianCalendar(2024, 1, 7, 9, 0).timeInMillis)
        val activity = open("b")
        // The title is the shown photo's date in the default date format.
        assertEquals(DateFormat.getDateInstance().format(b.dateMillis), activity.title.toString())

        activity.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val chooser = shadowOf(activity).nextStartedActivity
        // Sharing starts a chooser whose wrapped intent carries the stream, a content Uri from the
        // app's provider.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.talsaria.solbero.provider", stream.authority)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.edit))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months start at 0, so this is 24 December 2023, and the record's date must become that
        // day.
        picker.updateDate(2023, 11, 24)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the new date") {
            Calendar.getInstance().apply { timeInMillis = records(uid)["b"]!!["dateMillis"] as Long }.let {
                it[Calendar.YEAR] == 2023 && it[Calendar.MONTH] == 11 && it[Calendar.DAY_OF_MONTH] == 24
            }
        }
    }

    @Test
    fun reDatingThePhotoPagedToKeepsItShown() {
        val uid = signIn()
        storePhoto(uid, "a", GregorianCalendar(2024, 0, 5, 9, 0).timeInMillis)
        storePhoto(uid, "b", GregorianCalendar(2024, 1, 7, 9, 0).timeInMillis)
        storePhoto(uid, "c", GregorianCalendar(2024, 2, 9, 9, 0).timeInMillis)
        val activity = open("b")
        // a swipe to photo c, then a new date for it that keeps its place in the order
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)!!
        // The page index comes from the adapter's photo list and is set without animation.
        pager.setCurrentItem((pager.adapter as ViewPhotosPagerAdapter).photos.indexOfFirst { it.id == "c" }, false)
        idle()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.edit))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // c moves from 9 to 10 March, still the newest, yet the viewer must keep showing c after
        // the list updates.
        picker.updateDate(2024, 2, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the new date") {
            Calendar.getInstance().apply { timeInMillis = records(uid)["c"]!!["dateMillis"] as Long }[Calendar.DAY_OF_MONTH] == 10
        }
        idle()
        assertEquals("c", activity.getCurrentPhoto()!!.id)
    }

    @Test
    fun deleteAfterTheWarningRemovesTheRecordAndTheStoredFile() {
        val uid = signIn()
        // a synced photo: its file uploaded to storage, its record holding the download address
        val ref = FirebaseStorage.getInstance().reference.child("user/$uid/photos/c.jpg")
        // A 10-byte file is uploaded so the photo has a real storage object.
        val upload = ref.putFile(Uri.fromFile(File(app.cacheDir, "c.jpg").apply { writeBytes(ByteArray(10)) }))
        waitFor("the upload") { upload.isComplete }
        val address = ref.downloadUrl
        waitFor("the address") { address.isComplete }
        val url = address.result.toString()
        // the stored file is there while storage gives its address
        val stored = { ref.downloadUrl.let { t -> waitFor("the address") { t.isComplete }; t.isSuccessful } }
        // The record holds the download address, and local is the file that storePhoto wrote.
        val local = File(Uri.parse(storePhoto(uid, "c", 5000L, downloadUrl = url).fileUri).path!!)
        val activity = open("c")

        // Cancel keeps it
        activity.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // After Cancel, both the record and the local file are still there.
        assertTrue(records(uid).containsKey("c") && local.exists())

        activity.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.delete_string), warning.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor("the record to go") { !records(uid).containsKey("c") }
        // The storage object is gone once its address can no longer be fetched.
        waitFor("the stored file to go") { !stored() }
        assertTrue(!local.exists())
        // the viewer's share with no photo left does nothing
        waitFor("no current photo") { activity.getCurrentPhoto() == null }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.share))
        // With no photo left, share starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
