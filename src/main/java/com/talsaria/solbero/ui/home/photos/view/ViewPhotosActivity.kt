package com.talsaria.solbero.ui.home.photos.view

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.MeasurementObserver
import app.imageload.RequestTracker
import app.listeners.PhotosDismissClickListener
import app.measurement.ui.MultiClickListener
import app.core.FirebaseEventLogger
import calculatedvalues.ui.DialogClickListener
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto
import com.google.android.gms.common.internal.Preconditions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import photos.PhotosViewModel
import logging.AppLogger
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.util.Calendar

/**
 * Shows the user's photos one per page and offers delete, re-date and share actions for the page
 * currently shown.
 */
class ViewPhotosActivity : AppCompatActivity() {

    private lateinit var binding: RequestTracker
    private var viewPager: ViewPager2? = null

    private val viewModel: PhotosViewModel by viewModel()

    private val analytics: FirebaseEventLogger by inject()

    private val dateFormat = DateFormat.getDateInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its required views
        val view = layoutInflater.inflate(R.layout.activity_view_photos, null, false)
        // The toolbar and pager are required, so a layout without either fails here with the
        // missing resource name instead of failing later.
        val toolbar = c2.c_2.u(R.id.toolbar, view) as Toolbar?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val pager = c2.c_2.u(R.id.viewPager, view) as ViewPager2?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager))
        binding = RequestTracker(view as ConstraintLayout, toolbar, pager)
        setContentView(binding.callback)
        setSupportActionBar(binding.owner)
        var selectedPhotoId: String? = null
        // The title stays empty until a page is selected, then shows that photo's date.
        title = ""
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.o()
            actionBar.m(true)
        }

        binding.owner.setOnClickListener(MultiClickListener(this, 6))
        // The "selected_photo_id" extra is optional; without it a null id is handed to the photos
        // observer.
        intent?.extras?.let { extras ->
            val photoId: String? = extras.getString("selected_photo_id")
            if (null != photoId) {
                selectedPhotoId = photoId
            }
        }
        viewPager = binding.callback.findViewById(R.id.viewPager)
        val photosPagerAdapter = ViewPhotosPagerAdapter()
        viewPager?.let { safeViewPager ->
            safeViewPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        // Each page change retitles the screen with that photo's date.
                        override fun onPageSelected(position: Int) {
                            updateTitle()
                        }
                    })
        }
        viewPager?.adapter = photosPagerAdapter
        viewModel.photos.observe(this, MeasurementObserver(photosPagerAdapter, selectedPhotoId, this))
        analytics.logScreenView(this, ViewPhotosActivity::class.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.view_photo_menu, menu)
        return true
    }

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
                // The stream URI is added later by ShareImageCallback, once a shareable URI
                // exists.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/jpeg"
                val photo = getCurrentPhoto()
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

    private fun deletePhoto(photo: FirebasePhoto?) {
        val dialogBuilder = bc.b_2(this)
        dialogBuilder.a.e = getString(R.string.delete_string)
        dialogBuilder.j(DeletePhotoClickListener(photo, this))
        dialogBuilder.h(R.string.string_cancel, DialogClickListener(1))
        dialogBuilder.a().show()
    }

    fun showDeleteError() {
        val dialogBuilder = bc.b_2(this)
        dialogBuilder.a.e = getString(R.string.delete_string)
        dialogBuilder.a.g = getString(R.string.error_deleting_photo)
        dialogBuilder.j(PhotosDismissClickListener(4))
        dialogBuilder.a().show()
    }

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
            // Without a download URL the local file is shared through this app's FileProvider; the
            // "<package>.provider" authority must match the provider declared for the app, or
            // getUriForFile throws.
            if (photo.downloadUrl == null || photo.downloadUrl!!.isEmpty()) {
                // Local image, no download URL available
                val photoUri = photo.fileUri
                val parsedUri = Uri.parse(photoUri)
                val photoImageFile = File(parsedUri.path)
                val authority = applicationContext
                        .packageName + ".provider"

                val photoImageUri = FileProvider.getUriForFile(this, authority, photoImageFile)
                callback(photoImageUri)
            } else {
                // A remote photo is first downloaded into a temporary JPEG; sharing is left to the
                // success listener, so it never starts before the file is written.
                try {
                    val cacheFileName = File.createTempFile("image", ".jpg")
                    val storageReference = wf.e.c().h(photo.downloadUrl)
                    val downloadTask = wf.d_2(storageReference, Uri.fromFile(cacheFileName))
                    if (downloadTask.j(2)) {
                        downloadTask.m()
                    }
                    val successListener = DownloadSuccessListener(this, cacheFileName, callback)
                    Preconditions.checkNotNull(successListener)
                    downloadTask.b.a(null, null, successListener)
                } catch (e: IOException) {
                    AppLogger.error("Error creating file: %s", e.message)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null when the pager holds no photos; otherwise the photo at the pager's current
     * position.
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
     * Opens on the current photo's own date and does nothing when there is no photo.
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
            // Keeps the chosen date strictly before the moment the dialog opens, so a photo cannot
            // be moved into the future.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }
    }

    fun updateTitle() {
        val currentPhoto = getCurrentPhoto()
        if (null != currentPhoto) {
            // A date of zero or less counts as no date and shows an empty title rather than the
            // 1970 epoch.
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
