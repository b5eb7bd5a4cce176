package com.talsaria.solbero.ui.home.photos

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.core.FirebaseEventLogger
import app.data.PhotosRepo
import utils.ViewUtils
import com.talsaria.solbero.R
import org.koin.android.ext.android.inject
import photos.HideProgressAndFinishAction

class ImportPhotosWithIntentActivity : AppCompatActivity() {

    private val requestCode = 225
    private val analytics: FirebaseEventLogger by inject()
    private val firebaseUploader: PhotosRepo by inject()
    val progressBar : ProgressBar? by lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.progressBar) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result for the request code this activity issued, with RESULT_OK and a non-null
        // intent, is imported. data.data can still be null and is passed on as is. Every other
        // result goes to the superclass.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            ViewUtils.importPhotos(
                uri = data.data,
                photoImporter = analytics,
                firebaseUploader = firebaseUploader,
                context = this,
                action = HideProgressAndFinishAction(this),
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_import_photos)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream, and the
        // type limits it to images. A recreated activity (savedInstanceState set) starts no second
        // picker: the one already open delivers its result here.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        if (savedInstanceState == null) startActivityForResult(intent, requestCode)

        // The picker was started on the first create. Completion of the import is handed to
        // HideProgressAndFinishAction(this).
        ViewUtils.hideProgress(progressBar)
    }
}
