/*
 * Shows the photos from PhotosViewModel in a swipeable pager, one page per photo, with the toolbar
 * title set to the current photo's date. onCreate wires up the pager and observes the photo list,
 * diffing each new list against the old one and jumping once to a photo whose id came with the
 * launch intent. Menu actions all work on the photo that getCurrentPhoto reports.
 */
package com.talsaria.solbero.ui.home.photos.view

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.core.FirebaseEventLogger
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.storage.FirebaseStorage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import photos.PhotoDiffCallback
import photos.PhotosViewModel
import app.logging.AppLogger
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.util.Calendar

class ViewPhotosActivity : AppCompatActivity() {

    /**
     * Set in onCreate to the same ViewPager2 as the local pager; getCurrentPhoto and updateTitle
     * read the adapter and the position through it.
     */
    private var viewPager: ViewPager2? = null

    val viewModel: PhotosViewModel by viewModel()

    private val analytics: FirebaseEventLogger by inject()

    private val dateFormat = DateFormat.getDateInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its required views
        val view = layoutInflater.inflate(R.layout.activity_view_photos, null, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager))
        setContentView(view)
        setSupportActionBar(toolbar)
        // Id of the photo to open at, taken from the "selected_photo_id" extra; while it stays
        // null, the observer never moves the pager.
        var selectedPhotoId: String? = null
        title = ""
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        toolbar.setOnClickListener { showDatePicker() }
        intent?.extras?.let { extras ->
            val photoId: String? = extras.getString("selected_photo_id")
            if (null != photoId) {
                selectedPhotoId = photoId
            }
        }
        viewPager = view.findViewById(R.id.viewPager)
        val photosPagerAdapter = ViewPhotosPagerAdapter()
        viewPager?.let { safeViewPager ->
            safeViewPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            updateTitle()
                        }
                    })
        }
        viewPager?.adapter = photosPagerAdapter
        viewModel.photosMediator.observe(this) { list ->
            // The diff is computed against the old list before the adapter's list is replaced.
            val diffResult = DiffUtil.calculateDiff(PhotoDiffCallback(photosPagerAdapter.photos, list))
            photosPagerAdapter.photos = list
            diffResult.dispatchUpdatesTo(photosPagerAdapter)
            // If the id is not in this list yet, indexOfFirst gives -1, selectedPhotoId is kept,
            // and the jump is tried again on the next list; an id found at index 3 moves the pager
            // straight to page 3 without animation.
            if (selectedPhotoId != null) {
                val selectedIndex = list.indexOfFirst { it.id == selectedPhotoId }
                viewPager?.setCurrentItem(selectedIndex, false)
                if (selectedIndex >= 0) {
                    // Scroll to the given photo only once; later list updates keep the position.
                    selectedPhotoId = null
                }
                updateTitle()
            }
        }
        analytics.logScreenView(this, ViewPhotosActivity::class.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.view_photo_menu, menu)
        return true
    }

    /**
     * Each handled item returns true to consume the event; share consumes it even when there is no
     * current photo, and then does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                deletePhoto(getCurrentPhoto())
                true
            }
            R.id.edit -> {
                showDatePicker()
                true
            }
            R.id.share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/jpeg"
                val photo = getCurrentPhoto() ?: return true
                sharePhoto(shareIntent, photo)
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Nothing is deleted here; the confirm button's DeletePhotoClickListener receives the photo
     * and this activity, and cancel only dismisses the dialog.
     */
    private fun deletePhoto(photo: FirebasePhoto?) {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setTitle(getString(R.string.delete_string))
        dialogBuilder.setPositiveButton(R.string.string_ok, DeletePhotoClickListener(photo, this))
        dialogBuilder.setNegativeButton(R.string.string_cancel) { dialog, _ -> dialog.dismiss() }
        dialogBuilder.create().show()
    }

    fun showDeleteError() {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setTitle(getString(R.string.delete_string))
        dialogBuilder.setMessage(getString(R.string.error_deleting_photo))
        dialogBuilder.setPositiveButton(R.string.string_ok) { dialog, _ -> dialog.dismiss() }
        dialogBuilder.create().show()
    }

    /**
     * A photo without a download URL is shared from its local file; otherwise a copy is downloaded
     * first. Either way, ShareImageCallback gets the final URI and opens the chooser.
     */
    private fun sharePhoto(shareIntent: Intent, photo: FirebasePhoto?) {
        val callback = ShareImageCallback(shareIntent, this)
        if (photo == null) {
            val photoUri = photo?.fileUri
            val parsedUri = Uri.parse(photoUri)
            val photoImageFile = File(parsedUri.path)
            val authority = applicationContext
                    .packageName + ".provider"
            val photoImageUri = FileProvider.getUriForFile(this, authority, photoImageFile)
            callback(photoImageUri)
        } else {
            if (photo.downloadUrl == null || photo.downloadUrl!!.isEmpty()) {
                // Local image, no download URL available
                val photoUri = photo.fileUri
                val parsedUri = Uri.parse(photoUri)
                val photoImageFile = File(parsedUri.path)
                // The file is wrapped in a content URI from the FileProvider under the package
                // name plus ".provider", so the receiving app reads it through that provider, not
                // a raw path.
                val authority = applicationContext
                        .packageName + ".provider"

                val photoImageUri = FileProvider.getUriForFile(this, authority, photoImageFile)
                callback(photoImageUri)
            } else {
                try {
                    // The download goes to a new temp file; if that file cannot be created, the
                    // IOException is logged and nothing is shared.
                    val cacheFileName = File.createTempFile("image", ".jpg")
                    val storageReference = FirebaseStorage.getInstance().getReferenceFromUrl(photo.downloadUrl)
                    val downloadTask = storageReference.getFile(Uri.fromFile(cacheFileName))
                    // DownloadSuccessListener receives the temp file and the callback once the
                    // download succeeds; no chooser opens before then.
                    val successListener = DownloadSuccessListener(this, cacheFileName, callback)
                    downloadTask.addOnSuccessListener(successListener)
                } catch (e: IOException) {
                    AppLogger.error("Error creating file: %s", e.message)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns the photo at the pager's current item; an empty list gives null, which the share,
     * edit and title paths treat as nothing to do.
     */
    fun getCurrentPhoto(): FirebasePhoto? {
        val photosPagerAdapter = viewPager?.adapter as ViewPhotosPagerAdapter
        val currentPosition = viewPager?.currentItem
        return if (currentPosition != null && photosPagerAdapter.photos.isNotEmpty()) {
            photosPagerAdapter.photos[currentPosition]
        } else {
            null
        }
    }

    /**
     * Opens at the current photo's date and does nothing when there is none; the chosen date goes
     * to PhotoDateSetListener along with the photo and this activity.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val currentPhoto = getCurrentPhoto()
        if (null != currentPhoto) {
            calendar.timeInMillis = currentPhoto.dateMillis
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(this, PhotoDateSetListener(currentPhoto, this), year, month, day)
            // The latest selectable date is one second before now, so future dates cannot be
            // picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }
    }

    /**
     * Leaves the title unchanged when there is no current photo; a dateMillis of 0 or below gives
     * an empty title, and any positive value is shown as a date only.
     */
    fun updateTitle() {
        val currentPhoto = getCurrentPhoto()
        if (null != currentPhoto) {
            title = if (currentPhoto.dateMillis > 0) {
                dateFormat.format(currentPhoto.dateMillis)
            } else {
                ""
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
