/*
 * Exposes the repository's index reference as LiveData of mapped measurements.
 */
package app.measurements.ui;

import androidx.lifecycle.j0;
import androidx.lifecycle.k1_2;

import app.syvivel.MeasurementRepository;

import com.talsaria.solbero.firebase_data_model.LiveQueryLiveData;

public final class MeasurementListViewModel extends k1_2 {
    public final j0 listLiveData;

    public MeasurementListViewModel() {
        // The reference comes from getIndexRef, and the result is mapped with dataMapper.
        this.listLiveData = e0.l1_2.I0(new LiveQueryLiveData(MeasurementRepository.getIndexRef()), MeasurementsMapper.dataMapper);
    }
}
