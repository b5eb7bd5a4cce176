/*
 * Keeps a user's photo records in the Firebase Realtime Database under the user's "photos" node in
 * step with image files in Firebase Storage under user/<uid>/photos. New photos get a pushed key
 * and a record with their date and local file URI. Uploads are routed through a listener on the
 * user's "syncPhotos" node, and doUpload later writes the resulting download URL back into the
 * record. The sync methods read a snapshot of every record: records with an empty download URL are
 * uploaded, while unsyncing first downloads missing files, then blanks each URL and empties the
 * storage folder. References built from the current user are null when no one is signed in, and
 * the methods using them then do nothing. pendingPhotoFile is the only mutable state, written by
 * createNewPendingPhotoFile or setPendingPhotoFile and read when a pending photo is recorded.
 */
package com.talsaria.solbero.photos

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.analytics.AnalyticsTracker
import app.syvivel.MeasurementRepository2
import logging.Logger
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DatabaseReference.CompletionListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PhotoSyncManager(private val appContext: Application, private val analyticsHelper: AnalyticsTracker) {

  /**
   * File prepared for a photo that has no database record yet; addPendingPhotoToFirebaseThenUpload
   * reads it but does not reset it.
   */
  private var pendingPhotoFile: File? = null

  /**
   * Does nothing when there is no pending file or no signed-in user. The upload starts right after
   * setValue, without waiting for the listener, and the default date is taken at call time.
   */
  fun addPendingPhotoToFirebaseThenUpload(dateMillis: Long = Date().time, listener: CompletionListener?) {
    val file = pendingPhotoFile
    file?.let {
      getPhotos()?.let { photos ->
        val newPhotoRef = photos.push()
        // push() makes the key on the client, so it is present here; storing it as the record's id
        // lets later child(photo.id) writes reach this same node.
        val id = newPhotoRef.key!!
        val photo = FirebasePhoto(id, dateMillis, "", Uri.fromFile(file).toString())
        newPhotoRef.setValue(photo, listener)
        uploadImageToStorageFromUri(Uri.fromFile(file), photo)
      }
    }
  }

  fun updatePhotoDate(firebasePhoto: FirebasePhoto, year: Int, month: Int, day: Int) {
    val cal = Calendar.getInstance()
    // Calendar months start at zero, so 0 means January; the time of day stays at the current
    // clock time.
    cal.set(year, month, day)
    getPhotos()?.let {
      it.child(firebasePhoto.id).child("dateMillis").setValue(cal.timeInMillis)
    }
  }

  /**
   * The order matters: downloadAnyNeededPhotos only considers records with a non-blank URL, so
   * downloads must finish before the URLs are blanked and the storage folder is emptied.
   */
  suspend fun unSyncPhotos() {
    val snapshot = getPhotos()?.getSnapshotSuspend()
    val photoList = mutableListOf<FirebasePhoto>()
    snapshot?.let {
      for (child in it.children) {
        // Children for which getValueOrNull gives null are left out of the list.
        val photo = child.getValueOrNull(FirebasePhoto::class.java)
        if (photo != null) {
          photoList.add(photo)
        }
      }
    }
    downloadAnyNeededPhotos(photoList)
    Logger.log("Deleting photo download url")
    for (photo in photoList) {
      updatePhotoDownloadUrl(photo, "")
    }
    deleteAllPhotosFromStorage()
  }

  /**
   * Upload-only counterpart of unSyncPhotos; records that already have a download URL are left
   * alone.
   */
  suspend fun syncPhotos() {
    val snapshot = getPhotos()?.getSnapshotSuspend()
    val photoList = mutableListOf<FirebasePhoto>()
    snapshot?.let {
      for (child in it.children) {
        val photo = child.getValueOrNull(FirebasePhoto::class.java)
        if (photo != null) {
          photoList.add(photo)
        }
      }
    }
    checkForNeededUploads(photoList)
  }

  private fun checkForNeededUploads(photoList: MutableList<FirebasePhoto>) {
    for (photo in photoList) {
      // An empty download URL marks a record whose file has never been uploaded; its stored
      // fileUri string is parsed back into a Uri.
      if (photo.downloadUrl.isEmpty()) {
        val photoUri = Uri.parse(photo.fileUri)
        uploadImageToStorageFromUri(photoUri, photo)
      }
    }
  }

  internal fun updatePhotoFileUri(photo: FirebasePhoto, fileUri: String) {
    getPhotos()?.let {
      it.child(photo.id).child("fileUri").setValue(fileUri)
    }
  }

  fun fixPhotoMemberObfuscation() {
    val photos = getPhotos()
    // The listener receives the same reference it is registered on.
    photos?.addChildEventListener(PhotoChildrenListener(photos))
  }

  fun uploadImageToStorageFromUri(uri: Uri, photo: FirebasePhoto) {
    val user = FirebaseAuth.getInstance().currentUser
    val syncPhotosRef = user?.let { MeasurementRepository2.getUsersRoot().child(it.uid).child("syncPhotos") }
    // addValueEventListener stays registered until it is removed, so every call adds one more
    // listener on the syncPhotos node.
    syncPhotosRef?.addValueEventListener(PhotoUploadCheckListener(this, uri, photo))
  }

  /**
   * The storage object is named after the URI's last path segment, so files with the same name
   * share one object; with no user or no segment nothing happens and nothing is logged.
   */
  internal fun doUpload(uri: Uri, photo: FirebasePhoto) {
    val usersStorage = getUsersStorageReference()
    if (usersStorage != null) {
      val path = uri.lastPathSegment
      if (path != null) {
        val child = usersStorage.child(path)
        Logger.log("uploadFromUri:dst: " + child.path)
        // The chain is putFile, then a continuation that turns the upload result into a
        // download-URL request, then a completion handler that writes the URL or reports the
        // failure.
        child.putFile(uri)
            .continueWithTask { task -> continueUploadTask(child, task) }
            .addOnCompleteListener { task ->
              if (task.isSuccessful) {
                val downloadUri = task.result
                updatePhotoDownloadUrl(photo, downloadUri.toString())
              } else {
                handleUploadFailure(task.exception)
              }
            }
      }
    }
  }

  private fun continueUploadTask(photoRef: StorageReference, task: Task<UploadTask.TaskSnapshot>): Task<Uri> {
    Logger.log("Upload task: " + task.isSuccessful)
    if (!task.isSuccessful) {
      // Rethrowing fails the continuation task with the upload's own exception, so the completion
      // handler reports it instead of asking for the URL of a file that was never stored.
      task.exception?.let { throw it }
    }

    // Request the public download URL
    return photoRef.downloadUrl
  }

  private fun handleUploadFailure(e: Exception?) {
    Logger.instance.w("uploadFromUri failed: " + e?.message)
    // A failure without a message is logged with an empty string.
    analyticsHelper.logCustomEvent("image_upload_error", e?.message ?: "", "error")
  }

  internal fun updatePhotoDownloadUrl(photo: FirebasePhoto?, downloadUrl: String) {
    photo?.let {
      getPhotos()?.let {photos ->
        photos.child(photo.id).child("downloadUrl").setValue(downloadUrl)
      }
    }
  }

  /**
   * Downloads run one after another, because each call to downloadImageSuspend suspends until its
   * task succeeds or fails; each missing photo gets a fresh file from getOutputMediaFile.
   */
  internal suspend fun downloadAnyNeededPhotos(list: MutableList<FirebasePhoto>) {
    val photosWithUrls = list.filter { it.downloadUrl.isNotBlank() }
    val missingPhotos = photosWithUrls.filter { !it.localFileExists() }
    Logger.log("Photos found needing download: ${missingPhotos.size}")

    for (photo in missingPhotos) {
      if (photo.downloadUrl.isNotBlank()) {
        Logger.log("Downloading file: ${photo.id}")
        val file = getOutputMediaFile(appContext)
        downloadImageSuspend(photo, file)
      }
    }
  }

  private suspend fun downloadImageSuspend(photo: FirebasePhoto, file: File) {
    suspendCoroutine<Unit> { cont ->
      val ref = FirebaseStorage.getInstance().getReferenceFromUrl(photo.downloadUrl)
      val fileUri = Uri.fromFile(file)
      val downloadTask = ref.getFile(fileUri)
      val onDownloaded = FileUriSetter(file, this, photo, cont)
      downloadTask.addOnSuccessListener { onDownloaded.invoke(it) }
      // A failed download resumes with Unit, so the loop simply moves on to the next photo; on
      // success the continuation is handed to FileUriSetter together with the target file.
      downloadTask.addOnFailureListener { cont.resume(Unit) }
    }
  }

  private fun deleteAllPhotosFromStorage() {
    Logger.log("Start delete")
    val ref = getUsersStorageReference()
    if (ref != null) {
      // listAll covers this user's photos folder, and the listing result is passed to
      // PhotoStorageCleaner.
      ref.listAll()
          .addOnSuccessListener { PhotoStorageCleaner.invoke(it) }
          .addOnFailureListener { onListFilesFailed(it) }
    }
  }

  private fun onListFilesFailed(it: Exception) {
    Logger.log("Error listing files $it")
  }

  private fun deletePhotoFromStorageFailure(e: Exception) {
    Logger.log("Error deleting image $e")
  }

  fun deletePhotoFromStorage(firebasePhoto: FirebasePhoto, updateDatabase: Boolean = true) {
    // An empty URL means there is no storage object to delete.
    if (firebasePhoto.downloadUrl.isEmpty()) {
      return
    }
    val ref = FirebaseStorage.getInstance().getReferenceFromUrl(
      firebasePhoto.downloadUrl
    )
    val deleteTask = ref.delete()
    // updateDatabase is passed on to the success callback; failures are only logged.
    val onDeleted = PhotoUploadCallback(updateDatabase, this, firebasePhoto)
    deleteTask.addOnSuccessListener { onDeleted.invoke(it) }.addOnFailureListener { deletePhotoFromStorageFailure(it) }
  }

  private fun getDateFromPhotoUri(uri: Uri?, contentResolver: ContentResolver): Date? {
    if (uri == null) {
      return null
    }
    // use closes the stream after reading; the result is null when the resolver returns no stream.
    return contentResolver.openInputStream(uri)?.use { getDateFromInputStream(it) }
  }

  private fun getDateFromInputStream(input: InputStream?): Date? {
    if (null == input) {
      return null
    }
    var exifDate: Date? = null
    try {
      val exif = ExifInterface(input)
      val timeStamp = exif.getAttribute(ExifInterface.TAG_DATETIME)
      Logger.log("Date: $timeStamp")
      // A missing or empty EXIF date yields null, and an IOException is printed and also yields
      // null.
      if (timeStamp != null && timeStamp.isNotEmpty()) {
        exifDate = getDateFromTimestamp(timeStamp)
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }

    return exifDate
  }

  private fun getDateFromFile(file: File): Date? {
    var date: Date? = null
    try {
      val exif = ExifInterface(file.absolutePath)
      val timeStamp = exif.getAttribute(ExifInterface.TAG_DATETIME)
      Logger.log("Date: $timeStamp")
      // When EXIF has no date, the date is parsed from the file name instead.
      date = if (timeStamp != null && timeStamp.isNotEmpty()) {
        getDateFromTimestamp(timeStamp)
      } else {
        // Try to get date out of file name
        val fileUri = Uri.fromFile(file)
        val lastPathSegment = fileUri.lastPathSegment!!
        getDateFromFilename(lastPathSegment)
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }

    return date
  }

  private fun getDateFromTimestamp(timeStamp: String): Date? {
    // The pattern matches EXIF's colon-separated form and is read in the device's default time
    // zone; text that does not parse gives null.
    val format: DateFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss")
    val snapDate: Date?
    try {
      snapDate = format.parse(timeStamp)
    } catch (e: ParseException) {
      e.printStackTrace()
      snapDate = null
    }

    return snapDate
  }

  private fun getDateFromFilename(filename: String): Date? {
    // Splits on underscores; the second segment is expected to begin with eight digits in year,
    // month, day order.
    val strings = filename.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()
    var date: Date? = null
    if (strings.size > 1) {
      try {
        val year = Integer.parseInt(strings[1].substring(0, 4))
        // Characters 4 to 6 give the month; for "04" the result is 3, which Calendar reads as
        // April because its months start at zero.
        val month = Integer.parseInt(strings[1].substring(4, 6)) - 1
        val day = Integer.parseInt(strings[1].substring(6, 8))

        // The resulting Date is at midnight local time on that day.
        date = GregorianCalendar(year, month, day).time
      } catch (nfe: NumberFormatException) {
        // Do nothing
      }

    }
    return date
  }

  fun getPendingPhotoFile(): File? {
    return pendingPhotoFile
  }

  fun setPendingPhotoFile(file: File?) {
    pendingPhotoFile = file
  }

  /**
   * The EXIF date is used when present, otherwise the current time. The record's fileUri points at
   * the private copy rather than the given uri, and no upload is started here.
   */
  suspend fun addPhotoToFirebase(context: Context, uri: Uri, listener: CompletionListener? = null): FirebasePhoto? {
    // Get photo date
    val cr = context.contentResolver
    val photoDate = getDateFromPhotoUri(uri, cr)
    val date = photoDate ?: Date()
    val dateMillis = date.time

    val outputCopy = copyImageFile(context, uri)

    getPhotos()?.let { photos ->
      val newPhotoRef = photos.push()
      val id = newPhotoRef.key!!
      val photo = FirebasePhoto(id, dateMillis, "", Uri.fromFile(outputCopy).toString())
      newPhotoRef.setValue(photo, listener)

      return photo
    }

    return null
  }

  fun createNewPendingPhotoFile(activity: Activity): File? {
    pendingPhotoFile = getOutputMediaFile(activity)
    return pendingPhotoFile
  }

  internal suspend fun copyImageFile(context: Context, uri: Uri): File {
    val outputCopy = getOutputMediaFile(context)
    withContext(Dispatchers.IO) {
      // The copy runs on the IO dispatcher, so a caller on the main thread only suspends while it
      // runs.
      copyImageContents(context, uri, outputCopy)
    }
    return outputCopy
  }

  fun getPhotos(): DatabaseReference? {
    val user = FirebaseAuth.getInstance().currentUser
    return user?.let { MeasurementRepository2.getUsersRoot().child(it.uid).child("photos") }
  }

  private fun getStorage(): StorageReference {
    return FirebaseStorage.getInstance().reference
  }

  private fun getUsersStorageReference(): StorageReference? {
    val user = FirebaseAuth.getInstance().currentUser
    return user?.let { getStorage().child("user").child(it.uid).child("photos") }
  }

  fun getAnalyticsHelper(): AnalyticsTracker {
    return analyticsHelper
  }

  /**
   * Combines the upload pass of syncPhotos with the anonymous-user cleanup below, both working
   * from one snapshot.
   */
  suspend fun checkForNeededUpdates() {
    val snapshot = getPhotos()?.getSnapshotSuspend()
    val photoList = mutableListOf<FirebasePhoto>()
    snapshot?.let {
      for (child in it.children) {
        val photo = child.getValueOrNull(FirebasePhoto::class.java)
        if (photo != null) {
          photoList.add(photo)
        }
      }
    }
    checkForNeededUploads(photoList)

    checkPhotosForNeededDeletion(photoList)
  }

  private fun checkPhotosForNeededDeletion(photoList: MutableList<FirebasePhoto>) {
    // Anonymous users keep no photos in storage.
    val user = FirebaseAuth.getInstance().currentUser
    // With no signed-in user this is false, so nothing is cleared.
    val shouldDeleteOtherUserPhotos = user?.isAnonymous ?: false
    if (shouldDeleteOtherUserPhotos) {
      for (photo in photoList) {
        if (photo.downloadUrl.isNotEmpty()) {
          updatePhotoDownloadUrl(photo, "")
        }
      }
      deleteAllPhotosFromStorage()
    }
  }

  companion object {
    const val PHOTOS_KEY = "photos"
  }
}
