/*
 * Holds the measurement and goals repositories for a screen, together with a date. The date starts
 * as the moment of construction and is published through dateLiveData.
 */
package app.measurements;

import androidx.lifecycle.j0;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.k1_2;

import app.syvivel.GoalsRepository;
import app.syvivel.MeasurementRepository;

import java.util.Date;

import uc.a0_2;

public final class MeasurementViewModel extends k1_2 {
    public final Date date;
    public final k0_2 dateLiveData;
    /**
     * goalLiveData and measurementsLiveData are not final and are not assigned in this
     * constructor.
     */
    public j0 goalLiveData;
    public final GoalsRepository goalsRepo;
    public final MeasurementRepository measurementRepo;
    public j0 measurementsLiveData;

    public MeasurementViewModel(MeasurementRepository measurementRepository, GoalsRepository goalsRepository) {
        a0_2.z(measurementRepository, "measurementRepo");
        a0_2.z(goalsRepository, "goalsRepo");
        this.measurementRepo = measurementRepository;
        this.goalsRepo = goalsRepository;
        k0_2 liveData = new k0_2();
        this.dateLiveData = liveData;
        // The date is read once, so dateLiveData holds the construction time until another value
        // is set on it.
        this.date = new Date();
        liveData.setValue(this.date);
    }
}
