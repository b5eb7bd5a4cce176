/*
 * Turns a database snapshot into the repository's wrapped list of measurements. It serves as the
 * mapping function for the index and list LiveData. The two shared instances differ only in kind,
 * and both kinds run identical code.
 */
package app.measurements.ui;

import app.syvivel.MeasurementRepository;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementsMapper extends mh.l_2 implements lh.k_2 {
    /**
     * indexMapper is used by IndexViewModel and dataMapper by MeasurementListViewModel.
     */
    public static final MeasurementsMapper indexMapper = new MeasurementsMapper(0);
    public static final MeasurementsMapper dataMapper = new MeasurementsMapper(1);
    public final int kind;

    public MeasurementsMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    // Reads every child of the snapshot as a Measurement, skipping those that cannot be read.
    public final List collectMeasurements(ad.c_2 dataSnapshot) {
        // Case 0 and the default produce the same result.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList();
                // A null snapshot still yields a call to wrapMeasurements, with an empty list.
                if (dataSnapshot != null) {
                    for (ad.c_2 child : (Iterable<ad.c_2>) dataSnapshot.b()) {
                        Object measurement = FirebaseSnapshotUtils.getValueOrNull(child, Measurement.class);
                        // Children that getValueOrNull cannot read are dropped. So three children
                        // with one unreadable child give a list of two.
                        if (measurement != null) {
                            arrayList.add(measurement);
                        }
                    }
                }
                return MeasurementRepository.wrapMeasurements(arrayList);
            default:
                ArrayList arrayList2 = new ArrayList();
                if (dataSnapshot != null) {
                    for (ad.c_2 child2 : (Iterable<ad.c_2>) dataSnapshot.b()) {
                        Object measurement2 = FirebaseSnapshotUtils.getValueOrNull(child2, Measurement.class);
                        if (measurement2 != null) {
                            arrayList2.add(measurement2);
                        }
                    }
                }
                return MeasurementRepository.wrapMeasurements(arrayList2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ad.c_2 or null. Any other type throws a ClassCastException.
        switch (this.kind) {
            case 0:
                return collectMeasurements((ad.c_2) obj);
            default:
                return collectMeasurements((ad.c_2) obj);
        }
    }
}
