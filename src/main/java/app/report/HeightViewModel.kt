package app.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.calculation.TypedQueryLiveData
import app.repo.FirebaseRepo
import com.talsaria.solbero.firebase_data_model.Measurement

class HeightViewModel(application: Application) :
    AndroidViewModel(application) {

        /**
         * Height measurements from the repository's height reference, read as Measurement. The map
         * hands each list on unchanged.
         */
        val measurements: LiveData<List<Measurement>> = Transformations.map(
            TypedQueryLiveData(
                FirebaseRepo.getHeightRef(
                    application
                ), Measurement::class.java
            )
        ) { list -> list }


}
