package app.height;

import com.talsaria.solbero.firebase_data_model.Measurement;

import app.measurement2.HeightMeasurement;

/** Maps a stored measurement to a height measurement, or null when there is none. */
public final class MeasurementToHeightMapper extends mh.l_2 implements lh.k_2 {
    /**
     * The mapper holds no state, so one shared instance serves every observer.
     */
    public static final MeasurementToHeightMapper INSTANCE = new MeasurementToHeightMapper(1);

    @Override
    public final Object invoke(Object o) {
        Measurement measurement = (Measurement) o;
        // A missing stored measurement yields null rather than an empty height.
        return measurement != null ? new HeightMeasurement(measurement) : null;
    }

    public MeasurementToHeightMapper(int arity) {
        super(arity);
    }
}
