/*
 * Shows a grid of photo groups and offers three ways to add photos: the camera, the system photo
 * picker, and ImportPhotosWithIntentActivity on devices without the picker. Camera shots are
 * written to a pending file from PhotosRepo, and a successful result for request 11111 registers
 * them through addPendingPhotoToFirebaseThenUpload. Picked images go through
 * ViewUtils.importPhotos with hideProgress as the completion action. PhotosViewModel drives the
 * screen through LiveData observed with the view lifecycle: sort direction sets the sort icon,
 * sync status decides what the sync menu item does, and the photo list and sync flag go to
 * PhotosObserver2. Menu items exist only after onCreateOptionsMenu, so every use of them is
 * null-safe.
 */
package com.talsaria.solbero.ui.home.photos

import app.core.FirebaseEventLogger
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.provider.MediaStore
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.PhotosRepo
import app.notifications.ui.BindListener
import app.notifications.ui.ProgressIndicator
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talsaria.solbero.ui.upsell.UpSellActivity
import decoration.GridDividerDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import photos.PhotoGroupAdapter
import photos.PhotosObserver2
import photos.PhotosViewModel
import photos.SyncStatus
import timber.log.Timber
import utils.ViewUtils
import java.util.Date

class PicturesFragment : Fragment(), ProgressIndicator, BindListener {

    companion object {
        /**
         * Both picker branches use pickMediaLauncher. For example, API 31 with extension level 2
         * gets the picker, while API 29 gets the intent-based activity.
         */
        fun launchImport(fragment: PicturesFragment) {
            when {
                Build.VERSION.SDK_INT >= 33 -> {
                    fragment.pickMediaLauncher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }
                // SdkExtensions.getExtensionVersion exists only from API 30, and the &&
                // short-circuits, so it is never called on older devices.
                Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 -> {
                    fragment.pickMediaLauncher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }
                else -> {
                    // Started without a result: the activity runs its own import and finishes
                    // itself.
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            ImportPhotosWithIntentActivity::class.java
                        )
                    )
                }
            }
        }
    }

    var recyclerView: RecyclerView? = null
    /**
     * Read in onDestroy to clear its listener.
     */
    var adapter: PhotoGroupAdapter? = null
    private var progressBar: ProgressBar? = null
    var emptyView: TextView? = null
    private var sortMenuItem: MenuItem? = null
    var syncMenuItem: MenuItem? = null
    private var syncDialogBuilder: MaterialAlertDialogBuilder? = null
    private val analytics by inject<FirebaseEventLogger>()
    private val firebaseUploader by inject<PhotosRepo>()
    private val viewModel: PhotosViewModel by viewModel()
    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. The callback gets a null URI when the user cancels, and
     * that URI is passed on unchanged.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            ViewUtils.importPhotos(
                uri = it,
                photoImporter = analytics,
                firebaseUploader = firebaseUploader,
                context = context,
                action = ::hideProgress,
            )
        }

    /**
     * Also passed as the completion action for picker imports.
     */
    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    /** A bound group means there is something to show. */
    override fun onBind() {
        emptyView?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 11111 is the camera capture started in takePicture. The camera app has already written
        // into the pending file given through EXTRA_OUTPUT, so only the record is created here,
        // keyed by the current time in milliseconds.
        if (requestCode == 11111) {
            if (resultCode == Activity.RESULT_OK) {
                progressBar?.visibility = View.VISIBLE
                firebaseUploader.addPendingPhotoToFirebaseThenUpload(
                    Date().time
                ) { _, _ ->
                    // The progress bar is hidden whether or not the record was written.
                    progressBar?.visibility = View.GONE
                    Timber.d("Photo Created in Firebase")
                }
            } else {
                // A cancelled or failed capture registers nothing and only shows the warning.
                Toast.makeText(
                    context,
                    R.string.picture_warning, Toast.LENGTH_LONG
                ).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The items are stored so that the sort observer and showSyncStatus can change them later.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_photos, menu)
        sortMenuItem = menu.findItem(R.id.sort_button)
        syncMenuItem = menu.findItem(R.id.sync_button)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)

        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 8 is shared with takePicture and is the only code
                // onRequestPermissionsResult checks.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA),
                    8
                )
            }
        }

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_picture, container, false)
        val fragment = this

        progressBar = view.findViewById(R.id.progressBar)

        // One builder is reused by the sync button, the ENABLED click handler and
        // SHOW_EXPLANATION, and each show() creates a new dialog. Either button passes the user's
        // choice to updateSyncState.
        syncDialogBuilder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(resources.getString(R.string.sync_photos))
            setMessage(resources.getString(R.string.sync_photos_message))
            setNegativeButton(resources.getString(R.string.sync_photos_opt_out)) { dialog, _ ->
                viewModel.updateSyncState(false)
                dialog.dismiss()
            }
            setPositiveButton(resources.getString(R.string.sync_photos)) { dialog, _ ->
                viewModel.updateSyncState(true)
                dialog.dismiss()
            }
        }

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so they never
        // touch views from an old layout. Ascending maps to the downward arrow and descending to
        // the upward arrow.
        viewModel.sortAscendingLiveData.observe(viewLifecycleOwner) { ascending ->
            // Before the menu item exists the icon is simply not updated.
            sortMenuItem?.setIcon(if (ascending) R.drawable.ic_arrow_downward_white_24dp else R.drawable.ic_arrow_upward_white_24dp)
        }
        viewModel.syncEnabled.observe(viewLifecycleOwner, PhotosObserver2(fragment, 0))
        viewModel.syncStatus.observe(viewLifecycleOwner) { status -> showSyncStatus(status) }

        recyclerView = view.findViewById(R.id.image_recycler_view)

        viewModel.photosMediator.observe(viewLifecycleOwner, PhotosObserver2(fragment, 1))

        // The divider width is a dimension resource converted to pixels.
        val gridFillDecorator =
            GridDividerDecoration(resources.getDimensionPixelSize(R.dimen.grid_divider_width))
        recyclerView?.addItemDecoration(gridFillDecorator)

        emptyView = view.findViewById(R.id.picture_gallery_empty)

        // Set click listeners
        view.findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener { takePicture() }
        val button = view.findViewById<Button>(R.id.import_images_button)
        button?.setOnClickListener { launchImport(fragment) }
        analytics.logScreenView(activity, PicturesFragment::class.simpleName)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the list and clears its listener, so the two stop referring to
        // each other after the fragment is gone.
        recyclerView?.adapter = null
        adapter?.listener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The click is consumed even when the host is not a HomeActivity.
            android.R.id.home -> {
                (activity as? HomeActivity)?.onHomeSelected()
                true
            }
            R.id.sort_button -> {
                // Toggles the current value. For example, sortAscending true sends false, and the
                // observer then switches the icon to the upward arrow.
                viewModel.updateSortAscending(!viewModel.sortAscending)
                true
            }
            R.id.sync_button -> {
                syncDialogBuilder?.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request 8 with the first result granted is considered.
        if (requestCode == 8 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val writeStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
        }
    }

    /** The sync menu item by sync status: the sync dialog, the upgrade dialog, the explanation, or hidden. */
    private fun showSyncStatus(status: SyncStatus?) {
        when (status) {
            // A listener that returns true consumes the click, so for ENABLED and DISABLED this
            // handler replaces the sync_button branch of onOptionsItemSelected.
            SyncStatus.ENABLED -> syncMenuItem?.setOnMenuItemClickListener {
                syncDialogBuilder?.show()
                true
            }
            SyncStatus.DISABLED -> syncMenuItem?.setOnMenuItemClickListener {
                analytics.logBundleEvent("photo_upgrade_dialog", "PicturesFragment")
                // Built fresh on each click, and the event is logged first so every opening of the
                // dialog is counted.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.sync_photos_title))
                    .setMessage(resources.getString(R.string.sync_photos_message))
                    .setIcon(R.drawable.ic_lock_24)
                    .setNegativeButton(resources.getString(R.string.string_cancel)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(resources.getString(R.string.title_activity_upsell)) { dialog, _ ->
                        // Opens the upsell screen and logs where the upgrade came from.
                        val context = requireContext()
                        context.startActivity(Intent(context, UpSellActivity::class.java), null)
                        dialog.dismiss()
                        // Logged after the upsell screen is started, with an empty string if the
                        // simple name is null.
                        analytics.logBundleEvent("upgrade_from_photos", PicturesFragment::class.simpleName ?: "")
                    }
                    .show()
                true
            }
            // Unlike the other states, this shows the dialog at once instead of on a click. A null
            // or unlisted status hides the item.
            SyncStatus.SHOW_EXPLANATION -> syncDialogBuilder?.show()
            else -> syncMenuItem?.isVisible = false
        }
    }

    /** The camera button: a new pending photo file handed to the camera app (request 11111). */
    private fun takePicture() {
        // Logged before any check, so taps that never reach the camera are counted too.
        analytics.logBundleEvent("take_picture", "PictureActivity", "user_event")
        val activity = activity ?: return
        val packageManager = activity.packageManager
        // A camera counts as present if either feature is reported or the legacy Camera API finds
        // at least one.
        val camAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) || Camera.getNumberOfCameras() > 0
        if (!camAvailable) {
            Toast.makeText(activity, getString(R.string.string_no_camera), Toast.LENGTH_LONG).show()
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The request is made again, and the user must tap the button once more after
            // granting.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 8)
            Toast.makeText(activity, getString(R.string.string_no_camera_permission), Toast.LENGTH_LONG).show()
            return
        }
        // The output file is created before the camera starts and is what the 11111 result refers
        // to.
        val outputFile = firebaseUploader.createNewPendingPhotoFile(activity)
        val intentPicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app. The grant flags let the camera app write to the URI.
            val uri = FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", outputFile)
            intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intentPicture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intentPicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(intentPicture, 11111)
        } catch (ex: ActivityNotFoundException) {
            // Reached when no app can handle image capture.
            Toast.makeText(activity, "Error sharing image", Toast.LENGTH_LONG).show()
        }
    }
}
