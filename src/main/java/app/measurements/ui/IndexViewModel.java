/*
 * Exposes the user's "index" data as LiveData, mapped to a list of measurements through
 * MeasurementsMapper.indexMapper.
 */
package app.measurements.ui;

import androidx.lifecycle.j0;
import androidx.lifecycle.k1_2;

import app.syvivel.MeasurementRepository;

import com.talsaria.solbero.firebase_data_model.LiveQueryLiveData;

public final class IndexViewModel extends k1_2 {
    public final j0 indexLiveData;

    public IndexViewModel() {
        ad.p_2 userRef = MeasurementRepository.getUserRef();
        ad.p_2 databaseQuery = null;
        // Without a user reference the query stays null, and LiveQueryLiveData is given null.
        if (userRef != null) {
            // The "index" child query is narrowed with d, using a value built from -1.0 and
            // nd.k_2.A.
            databaseQuery = userRef.g("index").d(new nd.j_2(Double.valueOf(-1.0d), nd.k_2.A));
        }
        this.indexLiveData = e0.l1_2.I0(new LiveQueryLiveData(databaseQuery), MeasurementsMapper.indexMapper);
    }
}
