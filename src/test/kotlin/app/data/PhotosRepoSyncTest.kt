package app.data

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.net.Uri
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.ui.home.photos.PhotosTestSupport.records
import com.talsaria.solbero.TestScreens.signIn
import com.talsaria.solbero.TestScreens.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()
    private val storageRoot get() = File(app.filesDir, "storage-stand-in")

    private fun runOffMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        waitFor("the repository call") { job.isCompleted }
    }

    private fun storedFiles(uid: String) =
        storageRoot.walk().filter { it.isFile && it.path.contains("user/$uid/photos/") }.toList()

    @Test
    fun syncOnUploadsLocalPhotosAndSyncOffDownloadsThemBackAndEmptiesStorage() {
        val uid = signIn()
        val repo = GlobalContext.get().get<PhotosRepo>()
        val source = File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(500) { (it * 7).toByte() }) }
        val photo = runBlocking { repo.addPhotoToFirebase(app, Uri.fromFile(source)) }!!
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("syncPhotos").setValue(true)

        runOffMain { repo.syncPhotos() }
        waitFor("the download url") { (records(uid)[photo.id]!!["downloadUrl"] as String).isNotEmpty() }
        val uploaded = storedFiles(uid).single()
        assertArrayEquals(source.readBytes(), uploaded.readBytes())

        // the local copy is lost; turning sync off brings it back from storage and empties storage
        File(Uri.parse(photo.fileUri).path!!).delete()
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("syncPhotos").setValue(false)
        runOffMain { repo.unSyncPhotos() }
        waitFor("storage to be emptied") { storedFiles(uid).isEmpty() }
        val record = records(uid)[photo.id]!!
        assertEquals("", record["downloadUrl"])
        assertArrayEquals(source.readBytes(), File(Uri.parse(record["fileUri"] as String).path!!).readBytes())
    }

    @Test
    fun fixPhotoMemberObfuscationRenamesTheShortFieldsOfOldRecords() {
        val uid = signIn()
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("photos").child("old")
            .setValue(mapOf("a" to "old", "b" to 1234L, "c" to ""))
        TestScreens.idle()

        GlobalContext.get().get<PhotosRepo>().fixPhotoMemberObfuscation()
        waitFor("the renamed fields") { records(uid)["old"]?.containsKey("dateMillis") == true }
        val record = records(uid)["old"]!!
        assertEquals("old", record["id"])
        assertEquals(1234L, record["dateMillis"])
        assertEquals("", record["downloadUrl"])
        assertTrue(record.containsKey("a"))
    }
}
