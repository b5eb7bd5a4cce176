package app.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.calculation.model.HeightMeasurement
import app.calculation.TypedQueryLiveData
import app.repo.FirebaseRepo
import com.talsaria.solbero.firebase_data_model.Measurement

class HeightViewModel(application: Application) :
    AndroidViewModel(application) {

        /**
         * The height measurement from the repository's height reference, read as Measurement and
         * wrapped as a HeightMeasurement; a missing one yields null.
         */
        val measurements: LiveData<HeightMeasurement?> =
            TypedQueryLiveData(
                FirebaseRepo.getHeightRef(
                    application
                ), Measurement::class.java
            ).map { measurement: Measurement? -> measurement?.let { HeightMeasurement(it) } }


}
