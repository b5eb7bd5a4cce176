/*
 * Tests PicturesFragment, hosted by showPictures in a plain AppCompatActivity, with photo records
 * written by storePhoto. Before each test, FileProvider's cached roots are cleared so file Uris
 * resolve against this test's files dir. One test checks that photos are grouped one day each and
 * that the sort toggle works. Another checks that turning on sync is refused and offers the
 * upgrade. The third walks through the camera button: the permission request, a cancelled capture,
 * then a real capture that is stored, uploaded and shown under today.
 */
package com.talsaria.solbero.ui.home.photos

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.photos.PhotosScreensTestSupport.showPictures
import com.talsaria.solbero.ui.home.photos.PhotosScreensTestSupport.storePhoto
import com.talsaria.solbero.ui.home.photos.PhotosTestSupport.records
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.TestScreens.signIn
import com.talsaria.solbero.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class PicturesFragmentTest {
    /**
     * Runs after every test, including failed ones.
     */
    @After fun stopTheApp() = AppReset.afterTest()

    @Before fun setUp() = PhotosScreensTestSupport.forgetFileProviderRoots()

    /**
     * The list is laid out at 1080×4000 so every group becomes a child view, and each child's date
     * text is read in order; groups without a laid-out view would be missing.
     */
    private fun groupDates(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.dateTextView)!!.text.toString() }
    }

    @Test
    fun theGridShowsOneGroupADayInTheChosenOrderOrTheEmptyText() {
        val uid = signIn()
        val (_, fragment) = showPictures()
        // With no records yet, the empty text is visible.
        waitFor("the empty text") { fragment.emptyView?.visibility == View.VISIBLE }

        val older = GregorianCalendar(2024, 0, 5, 9, 0).timeInMillis
        val newer = GregorianCalendar(2024, 1, 7, 18, 0).timeInMillis
        storePhoto(uid, "p1", newer)
        storePhoto(uid, "p2", older)
        // p2 and p3 are one hour apart on the same day and form one group; p1 forms a second
        // group, giving two.
        storePhoto(uid, "p3", older + 3600_000)
        val format = DateFormat.getDateInstance()
        // Moves a time to 12:00 on the same day; only the date part is formatted, so the result is
        // that day's label.
        val noon = { t: Long -> GregorianCalendar().apply { timeInMillis = t; set(GregorianCalendar.HOUR_OF_DAY, 12); set(GregorianCalendar.MINUTE, 0) }.timeInMillis }
        waitFor("two day groups") { fragment.recyclerView?.adapter?.itemCount == 2 }
        assertEquals(View.GONE, fragment.emptyView?.visibility)
        // ascending (the default): the oldest day first
        assertEquals(listOf(format.format(noon(older)), format.format(noon(newer))), groupDates(fragment.recyclerView!!))

        // The sort item reverses the order to newest first.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.sort_button))
        waitFor("the newest day first") { groupDates(fragment.recyclerView!!).first() == format.format(noon(newer)) }
    }

    @Test
    fun photoSyncIsRefusedForTheUnpaidTierAndOffersTheUpgrade() {
        val uid = signIn()
        storePhoto(uid, "p1", 1000L)
        val (host, fragment) = showPictures()
        // The menu is created asynchronously, so the test waits for the sync item and then for it
        // to become visible.
        waitFor("the menu") { fragment.syncMenuItem != null }
        waitFor("the sync status") { fragment.syncMenuItem!!.isVisible }
        // a tap on the toolbar's sync item
        (fragment.syncMenuItem as MenuItemImpl).invoke()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.sync_photos_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestScreens.idle()
        // Confirming opens the upsell screen, and syncPhotos is never written.
        assertEquals("com.talsaria.solbero.ui.upsell.UpSellActivity", shadowOf(host).nextStartedActivity.component?.className)
        assertNull(TestScreens.stored("users/$uid/syncPhotos"))
    }

    @Test
    fun theCameraButtonAsksForThePermissionThenTheTakenPictureIsStoredUploadedAndShownUnderToday() {
        val uid = signIn()
        // a user who turned photo sync on earlier
        FirebaseDatabase.getInstance().getReference("users/$uid/syncPhotos").setValue(true)
        val app = RuntimeEnvironment.getApplication()
        // The manifest must declare CAMERA, or the runtime request below would be pointless.
        assertTrue(Manifest.permission.CAMERA in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // The device reports a camera.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val (host, fragment) = showPictures()
        val fab = host.findViewById<View>(R.id.fab)!!
        val asked = shadowOf(host).lastRequestedPermission
        // Showing the fragment already asks for the permission, with request code 8.
        assertEquals(8, asked.requestCode)

        // not granted yet: the button asks again and says why nothing happens
        fab.performClick()
        assertEquals(app.getString(R.string.string_no_camera_permission), ShadowToast.getTextOfLatestToast())
        // The click makes a new request for CAMERA only, not a repeat of the first request object.
        assertNotSame(asked, shadowOf(host).lastRequestedPermission)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(host).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is delivered with the same code 8 that the fragment used when it asked.
        host.onRequestPermissionsResult(8, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))

        // the camera app is closed without a picture
        fab.performClick()
        val cancelled = shadowOf(host).nextStartedActivityForResult
        // A cancelled capture shows picture_warning and creates no record.
        shadowOf(host).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals(app.getString(R.string.picture_warning), ShadowToast.getTextOfLatestToast())
        waitFor("the empty text") { fragment.emptyView?.visibility == View.VISIBLE }
        assertTrue(records(uid).isEmpty())

        fab.performClick()
        val capture = shadowOf(host).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The output Uri comes from the app's FileProvider authority; the test writes the picture
        // bytes there, as the camera app would.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.talsaria.solbero.provider", output.authority)
        val picture = ByteArray(300) { (it * 3).toByte() }
        app.contentResolver.openOutputStream(output)!!.use { it.write(picture) }
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, Intent())

        // A non-empty downloadUrl on the only record means the upload has finished.
        waitFor("the uploaded picture") { !(records(uid).values.singleOrNull()?.get("downloadUrl") as String?).isNullOrEmpty() }
        val record = records(uid).values.single()
        val today = DateFormat.getDateInstance().format(Date())
        assertEquals(today, DateFormat.getDateInstance().format(Date(record["dateMillis"] as Long)))
        assertArrayEquals(picture, File(Uri.parse(record["fileUri"] as String).path!!).readBytes())
        // The upload lands as a file under this folder in the app's files, found by the user's
        // photos path.
        val uploaded = File(app.filesDir, "storage-stand-in").walk().single { it.isFile && it.path.contains("user/$uid/photos/") }
        assertArrayEquals(picture, uploaded.readBytes())
        waitFor("today's group") { fragment.recyclerView?.adapter?.itemCount == 1 }
        // The one group is labelled with today's date.
        assertEquals(listOf(today), groupDates(fragment.recyclerView!!))
    }
}
