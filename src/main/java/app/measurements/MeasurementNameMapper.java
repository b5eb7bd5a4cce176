/*
 * Provides three shared function objects that differ only in kind. Kinds 0 and 1 check their
 * argument and return p_2.a. Kind 2 turns a snapshot into the names of the measurements stored
 * under it, and InterstitialAdViewModel maps its index query through it.
 */
package app.measurements;

import ad.c_2;

import ah.o_2;

import android.content.Intent;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.firebase_data_model.Measurement;

import jc.a_2;

import lh.k_2;

import mh.l_2;

import uc.a0_2;

import zg.p_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementNameMapper extends l_2 implements k_2 {
    public static final MeasurementNameMapper intentMapper = new MeasurementNameMapper(1);
    public static final MeasurementNameMapper logEventMapper = new MeasurementNameMapper(0);
    public static final MeasurementNameMapper measurementNamesMapper = new MeasurementNameMapper(2);
    /**
     * Chooses the branch in invoke: 0 and 1 only check the argument, and every other value takes
     * the snapshot branch.
     */
    public final int kind;

    public MeasurementNameMapper(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        p_2 unit = p_2.a;
        switch (this.kind) {
            case 0:
                a0_2.z((a_2) obj, "$this$logEvent");
                break;
            case 1:
                a0_2.z((Intent) obj, "$this$null");
                break;
            default:
                c_2 dataSnapshot = (c_2) obj;
                List<Measurement> measurements = new ArrayList<>();
                // A null snapshot yields an empty list rather than null.
                if (dataSnapshot != null) {
                    for (c_2 child : (Iterable<c_2>) dataSnapshot.b()) {
                        a0_2.y(child, "child");
                        // Children that do not convert to a Measurement are skipped. For three
                        // children where one fails, the result holds two names, in child order.
                        Measurement measurement = (Measurement) FirebaseSnapshotUtils.getValueOrNull(child, Measurement.class);
                        if (measurement != null) {
                            measurements.add(measurement);
                        }
                    }
                }
                ArrayList names = new ArrayList(o_2.w1(measurements));
                for (Measurement measurement : measurements) {
                    names.add(measurement.getName());
                }
                return names;
        }
        return unit;
    }
}
