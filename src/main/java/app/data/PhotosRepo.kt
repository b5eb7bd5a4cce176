/*
 * Keeps a signed-in user's photo records in the Firebase Realtime Database "photos" child in step
 * with image files in Firebase Storage under user/<uid>/photos. A photo is first copied to a local
 * file and recorded with an empty downloadUrl and a local fileUri. Uploads run only while the
 * user's syncPhotos flag is true, and a finished upload writes the storage URL back to its record.
 * Sync passes read all records once and upload those with no URL, while unsyncing downloads
 * missing local copies, clears every URL and empties the storage folder. A pending camera file is
 * held as mutable state from createNewPendingPhotoFile until addPendingPhotoToFirebaseThenUpload
 * reads it.
 */
package app.data

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import app.core.FirebaseEventLogger
import timber.log.Timber
import app.repo.FirebaseRepo
import com.talsaria.solbero.photos.FirebasePhoto
import com.talsaria.solbero.photos.MediaFiles
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotosRepo(
    private val appContext: Application,
    private val analyticsHelper: FirebaseEventLogger,
) {

    /**
     * Set by createNewPendingPhotoFile or setPendingPhotoFile and read by
     * addPendingPhotoToFirebaseThenUpload, which does not clear it; while it is null that method
     * does nothing.
     */
    private var pendingPhotoFile: File? = null

    companion object {
        const val PHOTOS_KEY = "photos"
    }

    /**
     * Uploads every record whose downloadUrl is empty, from its stored fileUri; each upload still
     * waits on the syncPhotos flag in uploadImageToStorageFromUri, so with the flag off nothing is
     * sent.
     */
    private fun checkForNeededUploads(photos: List<FirebasePhoto>) {
        photos.forEach { p ->
            if (p.downloadUrl.isEmpty()) {
                val photoUri =
                    Uri.parse(p.fileUri)
                uploadImageToStorageFromUri(photoUri, p)
            }
        }
    }

    /**
     * Past the early return, each record that has a URL gets it blanked in the database, then
     * every file in the user's storage folder is deleted; neither step is awaited.
     */
    private fun checkPhotosForNeededDeletion(photos: List<FirebasePhoto>) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        // Anonymous users keep no photos in storage; with no signed-in user nothing is cleared or deleted.
        val isLoggedIn = currentUser?.let { !it.isAnonymous } ?: true
        if (isLoggedIn) {
            return
        }
        photos.forEach { p ->
            if (p.downloadUrl.isNotEmpty()) {
                updatePhotoDownloadUrl(p, "")
            }
        }
        deleteAllPhotosFromStorage()
    }

    /**
     * Streams the content behind uri into a new file from MediaFiles.getOutputMediaFile in 8 KiB
     * chunks on the IO dispatcher; if the resolver gives no stream, nothing is copied and that
     * file is returned as is.
     */
    private suspend fun copyImageFile(
        context: Context,
        uri: Uri,
    ): File {
        val outputFile = MediaFiles.getOutputMediaFile(context)

        withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                outputFile.outputStream().use { outputStream ->
                    val buffer = ByteArray(8 * 1024) // Allocate a buffer
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop; a read of 0 bytes
                    // writes nothing and the loop goes on.
                    while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
        }
        return outputFile
    }

    /**
     * Lists the direct items under user/<uid>/photos and deletes each one; returns at once with no
     * signed-in user, and listing or delete failures are only logged.
     */
    private fun deleteAllPhotosFromStorage() {
        Timber.i("Start delete")
        val usersPhotosRef = getUsersStorageReference() ?: return

        usersPhotosRef.listAll()
            .addOnSuccessListener { listResult ->
                // Loop through each item and delete it
                listResult.items.forEach { photoReference ->
                    photoReference.delete()
                        .addOnSuccessListener {
                            Timber.i("Success deleting photo from storage")
                        }
                        .addOnFailureListener { exception ->
                            Timber.i("Error deleting photo from storage $photoReference")
                        }
                }
            }
            .addOnFailureListener { exception ->
                // Handle any errors
                Timber.i("Error listing files $exception")
            }
    }

    /**
     * Deletes the storage object at the record's downloadUrl and, on success with
     * updateFirebaseRecord true, blanks that URL in the database; an empty URL means nothing is in
     * storage, so it returns early.
     */
    fun deletePhotoFromStorage(
        firebasePhoto: FirebasePhoto,
        updateFirebaseRecord: Boolean = true,
    ) {
        if (firebasePhoto.downloadUrl.isEmpty()) {
            return
        }
        // Delete the file from Firebase Storage
        val photoRef = FirebaseStorage.getInstance().getReferenceFromUrl(firebasePhoto.downloadUrl)

        photoRef.delete()
            .addOnSuccessListener {
                // File deleted successfully
                if (updateFirebaseRecord) {
                    updatePhotoDownloadUrl(firebasePhoto, "")
                }
            }.addOnFailureListener { exception ->
                // Handle any errors
                Timber.i("Error deleting image $exception")
            }
    }

    /**
     * Names the storage object after the URI's last path segment, so two URIs ending in the same
     * name target the same object. The upload is chained into a download-URL request: a failed
     * upload rethrows its exception so the combined task fails and handleUploadFailure reports it,
     * otherwise the URL is written to the photo's record.
     */
    private fun doUpload(
        photoUri: Uri,
        photo: FirebasePhoto?,
    ) {
        val usersPhotosRef = getUsersStorageReference() ?: return
        val fileName = photoUri.lastPathSegment ?: return
        val photoRef = usersPhotosRef.child(fileName)

        Timber.i("uploadFromUri:dst: ${photoRef.path}")

        // Upload the file
        val uploadTask = photoRef.putFile(photoUri)
        // Add success and failure listeners to the UploadTask
        uploadTask.continueWithTask { task ->
            Timber.i("Upload task: ${task.isSuccessful}")
            if (!task.isSuccessful) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
            }
            // Get a downloadable URL for the uploaded file
            photoRef.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get the downloadable URL from the task
                val stringFileUri = task.result.toString()
                // With a null photo this writes nothing, so the file only lands in storage.
                updatePhotoDownloadUrl(photo, stringFileUri)
            } else {
                handleUploadFailure(task.exception)
            }
        }
    }

    /**
     * Prefers the EXIF DateTime tag and falls back to parsing the file name; an IOException while
     * reading the EXIF data gives null.
     */
    private fun getDateFromFile(file: File): Date? {
        try {
            val exifInterface = ExifInterface(file.getAbsolutePath())

            // Get the creation date and time from the Exif metadata
            val creationDateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
            Timber.i("Date: $creationDateTime")
            val captureDate = if (creationDateTime != null && creationDateTime.isNotEmpty()) {
                getDateFromTimestamp(creationDateTime)
            } else {
                val filename = Uri.fromFile(file).lastPathSegment!!
                getDateFromFilename(filename)
            }

            return captureDate
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Splits on underscores, drops trailing empty parts and reads the second part as yyyyMMdd: for
     * a name shaped IMG_YYYYMMDD_rest, characters 0-3 give the year, 4-5 the month and 6-7 the
     * day. A name like "x_" splits to ["x", ""], trims to one part and returns null.
     */
    private fun getDateFromFilename(filename: String): Date? {
        val parts = filename.split("_").toTypedArray()
        val lastNonEmptyIndex = parts.indexOfLast { it.isNotEmpty() }
        val truncatedParts =
            if (lastNonEmptyIndex >= 0) parts.toList().subList(0, lastNonEmptyIndex + 1) else listOf()
        if (truncatedParts.toTypedArray().size > 1) {
            try {
                val year = truncatedParts[1].substring(0, 4).toInt()
                // Calendar months are zero-based, so a stamped 01 becomes 0.
                val month = truncatedParts[1].substring(4, 6).toInt() - 1
                val day = truncatedParts[1].substring(6, 8).toInt()
                return GregorianCalendar(year, month, day).time
            } catch (e: NumberFormatException) {
                // Not a date-stamped file name
            }
        }
        return null
    }

    /**
     * Same EXIF lookup as getDateFromFile but from a stream and with no file-name fallback; a null
     * stream, a missing or empty tag, or an IOException gives null.
     */
    private fun getDateFromInputStream(inputStream: InputStream?): Date? {
        if (inputStream == null) {
            return null
        }
        return try {
            val exifInterface = ExifInterface(inputStream)

            // Get the creation date and time from the Exif metadata
            val creationDateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
            Timber.i("Date: $creationDateTime")
            if (creationDateTime != null && creationDateTime.isNotEmpty()) {
                getDateFromTimestamp(creationDateTime)
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun getDateFromPhotoUri(
        photoUri: Uri?,
        contentResolver: ContentResolver,
    ): Date? {
        if (photoUri == null) {
            return null
        }
        // use closes the stream after reading and also accepts the null that openInputStream can
        // return, which getDateFromInputStream turns into null.
        val creationDateTime = contentResolver.openInputStream(photoUri).use { inputStream ->
            getDateFromInputStream(inputStream)
        }
        return creationDateTime
    }

    private fun getDateFromTimestamp(creationDateTime: String) =
        try {
            // EXIF stores DateTime as yyyy:MM:dd HH:mm:ss with no zone, so it is read in the
            // device's default time zone; an unparsable value gives null.
            SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(creationDateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    private fun getStorage(): StorageReference {
        return FirebaseStorage.getInstance().getReference()
    }

    /**
     * Builds user/<uid>/photos in the default bucket for FirebaseRepo.currentUser, or null when
     * nobody is signed in, which makes the storage operations here return early.
     */
    private fun getUsersStorageReference(): StorageReference? {
        val currentUser = FirebaseRepo.currentUser
        if (currentUser != null) {
            val uid: String =
                currentUser.uid
            val reference = getStorage()
            return reference.child("user").child(uid).child(PHOTOS_KEY)
        }
        return null
    }

    /**
     * Logs the failure and sends an image_upload_error analytics event, with an empty message when
     * the exception or its message is null.
     */
    private fun handleUploadFailure(e: Exception?) {
        Timber.e("uploadFromUri failed: ${e?.message}")
        analyticsHelper.logBundleEvent(
            "image_upload_error",
            e?.message ?: "",
            "error",
        )
    }

    /**
     * Writes only the downloadUrl child so the rest of the record is kept; an empty string marks
     * the photo as not in storage, which makes checkForNeededUploads upload it again.
     */
    private fun updatePhotoDownloadUrl(
        photo: FirebasePhoto?,
        stringFileUri: String,
    ) {
        if (photo != null) {
            val photosRef = getPhotos()
            photosRef?.child(photo.id)?.child("downloadUrl")?.setValue(stringFileUri)
        }
    }

    /**
     * Changes only the record's fileUri, as downloadImageSuspend does after saving a local copy;
     * nothing happens when getPhotos is null.
     */
    fun updatePhotoFileUri(photo: FirebasePhoto, fileUri: String) {
        val photosRef = getPhotos()
        photosRef?.child(photo.id)?.child("fileUri")?.setValue(fileUri)
    }

    /**
     * Pushes a record for the pending file with a new database key, the given time (now by
     * default), an empty URL and the file's URI, then starts the upload without waiting for the
     * database write; completionListener only reports that write.
     */
    fun addPendingPhotoToFirebaseThenUpload(
        dateMillis: Long = Date().time,
        completionListener: DatabaseReference.CompletionListener?,
    ) {
        pendingPhotoFile?.let { file ->
            val photosRef = getPhotos()
            photosRef?.let {
                val dbRef = it.push()
                val key = dbRef.key!!
                val photo =
                    FirebasePhoto(key, dateMillis, "", Uri.fromFile(file).toString())
                dbRef.setValue(photo, completionListener)
                val photoUri = Uri.fromFile(file)
                uploadImageToStorageFromUri(photoUri, photo)
            }
        }
    }

    /**
     * Takes the capture date from the image's EXIF data, falling back to now, copies the image to
     * a local file and pushes a record that points at the copy. No upload starts here; the empty
     * downloadUrl lets a later syncPhotos or checkForNeededUpdates pick it up. The copy is made
     * before getPhotos is checked, and null is returned when it gives no reference.
     */
    suspend fun addPhotoToFirebase(
        context: Context,
        photoUri: Uri,
        completionListener: DatabaseReference.CompletionListener? = null
    ): FirebasePhoto? {
        val contentResolver: ContentResolver = context.contentResolver
        val photoDate = getDateFromPhotoUri(photoUri, contentResolver) ?: Date()
        val newFile = copyImageFile(context, photoUri)
        val photosRef = getPhotos()
        photosRef?.let {
            val dbRef = it.push()
            val key = dbRef.key!!
            val photo =
                FirebasePhoto(key, photoDate.time, "", Uri.fromFile(newFile).toString())
            dbRef.setValue(photo, completionListener)
            return photo
        }
        return null
    }

    /**
     * Reads every record once, skipping children that don't map to FirebasePhoto, then queues
     * uploads for records with no URL and, for anonymous users, clears URLs and storage; the
     * second step does not wait for the first.
     */
    suspend fun checkForNeededUpdates() {
        val parentRef = getPhotos()
        val firebasePhotos =
            parentRef?.getSnapshotSuspend()
                ?.children
                ?.mapNotNull { it.getValueOrNull(FirebasePhoto::class.java) } ?: listOf()
        checkForNeededUploads(firebasePhotos)
        checkPhotosForNeededDeletion(firebasePhotos)
    }

    /**
     * Each call replaces the pending file with a fresh one, so only the latest is added by
     * addPendingPhotoToFirebaseThenUpload.
     */
    fun createNewPendingPhotoFile(activity: Activity): File {
        pendingPhotoFile = MediaFiles.getOutputMediaFile(activity)
        return pendingPhotoFile!!
    }

    /**
     * Reads all records once and copies the values under a, b and c to id, dateMillis and
     * downloadUrl in one multi-path update; the a, b and c children stay in place and a cancelled
     * read does nothing.
     */
    fun fixPhotoMemberObfuscation() {
        val photosRef = getPhotos()
        photosRef?.let { ref ->
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val updates = HashMap<String, Any?>()
                    for (child in dataSnapshot.children) {
                        Timber.i("Fix Obfuscation - Photo Child Child Count = ${child.childrenCount}")
                        // Photos stored with obfuscated member names have exactly the children a, b and c
                        if (child.childrenCount == 3L && child.hasChild("a") && child.hasChild("b") && child.hasChild("c")) {
                            updates["/${child.key}/id/"] = child.child("a").value
                            updates["/${child.key}/dateMillis/"] = child.child("b").value
                            updates["/${child.key}/downloadUrl/"] = child.child("c").value
                        }
                    }
                    // Runs even when no child matched, sending an empty update.
                    ref.updateChildren(updates, null)
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
        }
    }

    fun getAnalyticsHelper(): FirebaseEventLogger {
        return analyticsHelper
    }

    fun getPendingPhotoFile(): File? {
        return pendingPhotoFile
    }

    fun getPhotos(): DatabaseReference? {
        return FirebaseRepo.getUserChildRef(PHOTOS_KEY)
    }

    fun setPendingPhotoFile(pendingPhotoFile: File?) {
        this.pendingPhotoFile = pendingPhotoFile
    }

    /**
     * Same read as checkForNeededUpdates, but only uploads records with no URL; nothing is
     * deleted.
     */
    suspend fun syncPhotos() {
        val parentRef = getPhotos()
        val firebasePhotos =
            parentRef?.getSnapshotSuspend()
                ?.children
                ?.mapNotNull { it.getValueOrNull(FirebasePhoto::class.java) } ?: listOf()
        checkForNeededUploads(firebasePhotos)
    }

    /**
     * Order matters: missing local copies are downloaded first, while the storage URLs still work,
     * and only then are URLs blanked and storage emptied. A failed download throws out of this
     * method before any URL is cleared.
     */
    suspend fun unSyncPhotos() {
        val parentRef = getPhotos()
        val firebasePhotos =
            parentRef?.getSnapshotSuspend()
                ?.children
                ?.mapNotNull { it.getValueOrNull(FirebasePhoto::class.java) } ?: listOf()
        downloadAnyNeededPhotos(firebasePhotos)
        Timber.i("Deleting photo download url")
        for (photo in firebasePhotos) {
            updatePhotoDownloadUrl(photo, "")
        }
        deleteAllPhotosFromStorage()
    }

    /**
     * Downloads, one at a time, each record that has a URL but for which localFileExists is false,
     * into a new file from MediaFiles.
     */
    private suspend fun downloadAnyNeededPhotos(firebasePhotos: List<FirebasePhoto>) {
        val downloadablePhotos = firebasePhotos.filterNot { it.downloadUrl.isBlank() }
        val photosNeedingDownload = downloadablePhotos.filter { !it.localFileExists() }
        Timber.i("Photos found needing download: ${photosNeedingDownload.size}")
        for (photo in photosNeedingDownload) {
            if (!photo.downloadUrl.isBlank()) {
                Timber.i("Downloading file: ${photo.id}")
                val file = MediaFiles.getOutputMediaFile(appContext)
                downloadImageSuspend(photo, file)
            }
        }
    }

    /**
     * Turns the storage download task into a suspend call: on success it writes the file's URI to
     * the record's fileUri and resumes with that URI, on failure it resumes with the task's
     * exception.
     */
    private suspend fun downloadImageSuspend(photo: FirebasePhoto, file: File): Uri = suspendCoroutine { continuation ->
        val photoRef = FirebaseStorage.getInstance().getReferenceFromUrl(photo.downloadUrl)
        val uri = Uri.fromFile(file)
        val task = photoRef.getFile(uri)
        task.addOnSuccessListener {
            val newUri = Uri.fromFile(file)
            val str = newUri.toString()
            updatePhotoFileUri(photo, str)
            continuation.resume(newUri)
        }
        task.addOnFailureListener {
            continuation.resumeWithException(it)
        }
    }

    /**
     * month is zero-based as in Calendar, so 0 is January; the date fields are set on the current
     * instant, so today's hour, minute and second are kept in the stored millis.
     */
    fun updatePhotoDate(
        firebasePhoto: FirebasePhoto,
        year: Int,
        month: Int,
        day: Int,
    ) {
        val calendar = Calendar.getInstance()
        calendar[year, month] = day
        val photosRef = getPhotos()
        photosRef?.child(firebasePhoto.id)?.child("dateMillis")
            ?.setValue(calendar.timeInMillis)
    }

    /**
     * Reads the user's syncPhotos flag once and calls doUpload only when it is true; a missing
     * flag counts as false and a cancelled read does nothing.
     */
    fun uploadImageToStorageFromUri(
        uri: Uri,
        firebasePhoto: FirebasePhoto?,
    ) {
        val syncRef = FirebaseRepo.getUserChildRef("syncPhotos")
        syncRef?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val isSynced = snapshot.getValue(Boolean::class.java) ?: false
                if (isSynced) {
                    doUpload(uri, firebasePhoto)
                }
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }
}
