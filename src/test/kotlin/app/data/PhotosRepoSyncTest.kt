package app.data

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.content.DialogInterface
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuItemImpl
import app.billing.ProductDetailsCallbacks
import app.core.MembershipLevel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.photos.PhotosScreensTestSupport.showPictures
import com.talsaria.solbero.ui.home.photos.PhotosTestSupport.records
import com.talsaria.solbero.TestScreens.signIn
import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.ui.upsell.BillingTestSupport
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotosRepoSyncTest {
    /**
     * Billing is stopped before the app reset.
     */
    @After fun stopTheApp() { BillingTestSupport.stop(); AppReset.afterTest() }

    private val app = RuntimeEnvironment.getApplication()
    private val storageRoot get() = File(app.filesDir, "storage-stand-in")

    /**
     * Lists the files under storageRoot whose path contains user/<uid>/photos/, which means one
     * user's uploaded photos.
     */
    private fun storedFiles(uid: String) =
        storageRoot.walk().filter { it.isFile && it.path.contains("user/$uid/photos/") }.toList()

    @Test
    fun withAPurchaseTheSyncDialogUploadsLocalPhotosAndKeepOnDeviceDownloadsThemBackAndEmptiesStorage() {
        val uid = signIn()
        // the purchase is the test's own; the app's query (MainActivity.onResume's) finds it
        BillingTestSupport.start(app)
        BillingTestSupport.addPurchase("gold", "token-gold")
        val billing = BillingTestSupport.billing()
        billing.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { result, purchases -> ProductDetailsCallbacks(billing).handlePurchases(result, purchases) }
        // The sync menu item is waited for later; this test waits for the tier first so that the
        // purchase has been handled.
        waitFor("the gold tier") { billing.tierLiveData.value == MembershipLevel.GOLD }
        val repo = GlobalContext.get().get<PhotosRepo>()
        // 500 known bytes let the upload and the download be compared byte for byte with the
        // source.
        val source = File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(500) { (it * 7).toByte() }) }
        val photo = runBlocking { repo.addPhotoToFirebase(app, Uri.fromFile(source)) }!!
        val (_, fragment) = showPictures()
        // Waits for the sync item to be visible, invokes it, checks that the latest dialog is
        // titled sync_photos, and presses the given button.
        val answerSyncDialog = { button: Int ->
            waitFor("the sync item") { fragment.syncMenuItem?.isVisible == true }
            (fragment.syncMenuItem as MenuItemImpl).invoke()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.sync_photos), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            dialog.getButton(button).performClick()
        }

        answerSyncDialog(DialogInterface.BUTTON_POSITIVE)
        // A non-empty downloadUrl marks a finished upload, and exactly one stored file must then
        // match the source.
        waitFor("the download url") { (records(uid)[photo.id]!!["downloadUrl"] as String).isNotEmpty() }
        val uploaded = storedFiles(uid).single()
        assertArrayEquals(source.readBytes(), uploaded.readBytes())

        // the local copy is lost; "Keep on this device" brings it back from storage and empties storage
        File(Uri.parse(photo.fileUri).path!!).delete()
        // The negative button is the "Keep on this device" answer. It must restore the deleted
        // file from storage, empty storage, set syncPhotos to false and clear downloadUrl.
        answerSyncDialog(DialogInterface.BUTTON_NEGATIVE)
        waitFor("storage to be emptied") { storedFiles(uid).isEmpty() }
        assertEquals(false, TestScreens.stored("users/$uid/syncPhotos"))
        val record = records(uid)[photo.id]!!
        assertEquals("", record["downloadUrl"])
        assertArrayEquals(source.readBytes(), File(Uri.parse(record["fileUri"] as String).path!!).readBytes())
    }

    @Test
    fun fixPhotoMemberObfuscationRenamesTheShortFieldsOfOldRecords() {
        val uid = signIn()
        // The record uses the short keys: a holds "old", b holds 1234 and c holds an empty string.
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("photos").child("old")
            .setValue(mapOf("a" to "old", "b" to 1234L, "c" to ""))
        TestScreens.idle()

        GlobalContext.get().get<PhotosRepo>().fixPhotoMemberObfuscation()
        waitFor("the renamed fields") { records(uid)["old"]?.containsKey("dateMillis") == true }
        val record = records(uid)["old"]!!
        assertEquals("old", record["id"])
        assertEquals(1234L, record["dateMillis"])
        assertEquals("", record["downloadUrl"])
        // The short key a is kept alongside the new id key.
        assertTrue(record.containsKey("a"))
    }
}
