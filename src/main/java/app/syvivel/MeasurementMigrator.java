/*
 * Two shared function objects that repair measurement data in a DataSnapshot, chosen by variant.
 * migrateArchive moves each readable entry under archive into measurements, merging it into a
 * same-named entry or writing a new one, then writes null to the archive entry. fixNames walks the
 * snapshot's direct children and writes the child key into the name of any measurement whose name
 * is null or empty, logging each change. invoke(Object) lets both run as one-argument functions
 * returning Unit.
 */
package app.syvivel;

import android.text.TextUtils;

import app.database.DataSnapshot;
import app.database.DatabaseReference;
import app.functions.Function1;
import app.lambda.FunctionBase;
import cm.Logger2;
import app.unit.Unit;
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementMigrator extends FunctionBase implements Function1 {
    public static final MeasurementMigrator migrateArchive = new MeasurementMigrator(0);
    public static final MeasurementMigrator fixNames = new MeasurementMigrator(1);
    /**
     * 0 runs the archive migration; any other value, including the 1 used by fixNames, runs the
     * name repair.
     */
    public final int variant;

    public MeasurementMigrator(int i) {
        super(1);
        this.variant = i;
    }

    public final void invoke(DataSnapshot dataSnapshot) {
        switch (this.variant) {
            case 0:
                DataSnapshot measurementsSnapshot = dataSnapshot.child("measurements");
                DataSnapshot archiveSnapshot = dataSnapshot.child("archive");
                for (DataSnapshot child : (Iterable<DataSnapshot>) archiveSnapshot.getChildren()) {
                    Measurement measurement = (Measurement) FirebaseSnapshotUtils.getValueOrNull(child, Measurement.class);
                    // Children that do not parse as a Measurement are skipped and stay in the
                    // archive.
                    if (measurement == null) {
                        continue;
                    }
                    // Matching is by name only, so an archived entry lands on the measurements
                    // child whose key equals that name.
                    DataSnapshot existingSnapshot = measurementsSnapshot.child(measurement.getName());
                    if (FirebaseSnapshotUtils.getValueOrNull(existingSnapshot, Measurement.class) != null) {
                        Measurement measurement2 = (Measurement) FirebaseSnapshotUtils.getValueOrNull(existingSnapshot, Measurement.class);
                        if (measurement2 != null) {
                            // Units always come from the archived copy, replacing the existing
                            // ones.
                            measurement2.setUnits(measurement.getUnits());
                            Map eventList = measurement2.getEventList();
                            Map eventList2 = measurement.getEventList();
                            // Existing events go in first and archived ones second, so the archive
                            // wins on a shared key: {a:1, b:2} merged with {b:3} gives {a:1, b:3}.
                            HashMap map = new HashMap();
                            if (eventList != null) {
                                map.putAll(eventList);
                            }
                            if (eventList2 != null) {
                                map.putAll(eventList2);
                            }
                            // When both event lists are null or empty, the existing list is left
                            // as it was instead of being set to an empty map.
                            if (!map.isEmpty()) {
                                measurement2.setEventList(map);
                            }
                            DatabaseReference databaseReference = existingSnapshot.reference;
                            databaseReference.setValue(measurement2);
                        }
                    } else {
                        // New entries are written with index -1 under their name in measurements.
                        measurement.setIndex(-1);
                        String name = measurement.getName();
                        measurementsSnapshot.reference.child(name).setValue(measurement);
                    }
                    // Both branches reach this step, so null is written to each parsed archive
                    // entry even if the second read of the existing entry returned null. If
                    // childEmptySafe returns null, the archive entry is left untouched.
                    DatabaseReference databaseReference2 = archiveSnapshot.reference;
                    DatabaseReference databaseReferenceChildEmptySafe = FirebaseSnapshotUtils.childEmptySafe(databaseReference2, measurement.getName());
                    if (databaseReferenceChildEmptySafe != null) {
                        databaseReferenceChildEmptySafe.setValue(null);
                    }
                }
                break;
            default:
                for (DataSnapshot dataSnapshot2 : (Iterable<DataSnapshot>) dataSnapshot.getChildren()) {
                    if (dataSnapshot2.reference.getKey() != null) {
                        Measurement measurement3 = (Measurement) FirebaseSnapshotUtils.getValueOrNull(dataSnapshot2, Measurement.class);
                        if (measurement3 != null && TextUtils.isEmpty(measurement3.getName())) {
                            DatabaseReference databaseReference3 = dataSnapshot2.reference;
                            // Example: a child with key waist and an empty name gets its name set
                            // to waist.
                            databaseReference3.child("name").setValue(databaseReference3.getKey());
                            Logger2.log("Setting name: " + databaseReference3.getKey() + " at: " + databaseReference3);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((DataSnapshot) obj);
                return unit;
            default:
                invoke((DataSnapshot) obj);
                return unit;
        }
    }
}
