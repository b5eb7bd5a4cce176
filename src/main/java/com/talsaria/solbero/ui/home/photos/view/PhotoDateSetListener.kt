package com.talsaria.solbero.ui.home.photos.view

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.data.PhotosRepo
import com.talsaria.solbero.photos.FirebasePhoto
import org.koin.java.KoinJavaComponent

/** The re-date picker's answer (missing from the tree): stores the photo's new date. */
class PhotoDateSetListener(
    private val photo: FirebasePhoto,
    private val activity: ViewPhotosActivity,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        KoinJavaComponent.get<PhotosRepo>(PhotosRepo::class.java).updatePhotoDate(photo, year, month, dayOfMonth)
    }
}
