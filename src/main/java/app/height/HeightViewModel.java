/*
 * Exposes the stored height as lifecycle data. It wraps the measurement reference found under the
 * string_Height name in an ObjectLiveData of Measurement, then hands that and
 * MeasurementToHeightMapper to e0.l1_2.I0. The mapper turns a present Measurement into a
 * HeightMeasurement and an absent one into null.
 */
package app.height;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.j0;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.firebase_data_model.ObjectLiveData;

import app.syvivel.MeasurementRepository;

public final class HeightViewModel extends AndroidViewModel {
    public final j0 height;

    public HeightViewModel(Application application) {
        super(application);
        ad.g_2 heightRef = MeasurementRepository.getMeasurementRef(application.getString(R.string.string_Height));
        ObjectLiveData measurementLive = new ObjectLiveData(heightRef, Measurement.class);
        this.height = e0.l1_2.I0(measurementLive, MeasurementToHeightMapper.INSTANCE);
    }
}
