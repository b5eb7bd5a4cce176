/*
 * Computes linear trend lines over a measurement's timestamped events and writes them back to the
 * database. TrendListener parses a snapshot as a Measurement and uses addTrendPoints to build one
 * update map with week (7 days), month (30 days) and all-time entries. It sends that map with a
 * single updateChildren call whose completion goes through CompletionForwarder to the listener it
 * was built with. addTrendPoints only fills the shared map. stripUnits is a separate weight
 * normalizer.
 */
package app.solbero.sync;

import android.text.TextUtils;

import app.calculation.FirebaseExtensionsKt;
import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class MeasurementTrends {

    public static final class TrendListener implements com.google.firebase.database.ValueEventListener {

        /**
         * May be null, in which case CompletionForwarder drops the write completion.
         */
        public final com.google.firebase.database.DatabaseReference.CompletionListener listener;

        public TrendListener(com.google.firebase.database.DatabaseReference.CompletionListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
            Measurement measurement;
            // A missing snapshot, or one that does not parse as a Measurement, ends the call with
            // no write.
            if (snapshot == null || (measurement = FirebaseExtensionsKt.getValueOrNull(snapshot, Measurement.class)) == null) {
                return;
            }
            HashMap hashMap = new HashMap();
            MeasurementTrends.addTrendPoints(measurement, 7, "weekTrendPoints", snapshot, measurement.getWeekTrendPoints(), hashMap);
            MeasurementTrends.addTrendPoints(measurement, 30, "monthTrendPoints", snapshot, measurement.getMonthTrendPoints(), hashMap);
            MeasurementTrends.addTrendPoints(measurement, 0, "allTrendPoints", snapshot, measurement.getAllTrendPoints(), hashMap);
            // updateChildren is called even when all three calls added nothing to the map.
            snapshot.getRef().updateChildren(hashMap, new CompletionForwarder(this, 0));
        }

        /**
         * Cancellation is ignored, so no update is attempted.
         */
        @Override
        public final void onCancelled(com.google.firebase.database.DatabaseError error) {
        }
    }

    // Fits a line through the events of the last `days` days (all events when 0) and stores
    // [firstTime, firstTrend, lastTime, lastTrend] under "/" + pathKey, or null to clear a stale entry.
    public static void addTrendPoints(Measurement measurement, int days, String pathKey, com.google.firebase.database.DataSnapshot snapshot, List existingPoints, HashMap updates) {
        ArrayList trendPoints;
        Map<String, Float> eventList = measurement.getEventList();
        org.apache.commons.math3.stat.regression.SimpleRegression regression = new org.apache.commons.math3.stat.regression.SimpleRegression();
        long firstTimestamp = 0L;
        if (eventList != null && !eventList.isEmpty()) {
            // TreeSet orders keys as strings, so last() is the newest timestamp only when every
            // key has the same number of digits; keys that are not numbers make parseLong throw
            // NumberFormatException.
            TreeSet treeSet = new TreeSet(eventList.keySet());
            String lastKey = (String) treeSet.last();
            // 7 days gives 604,800,000 ms and 30 days 2,592,000,000; the 1000L factor makes the
            // final product long, and days 0 gives 0.
            long periodMillis = days * 24 * 60 * 60 * 1000L;
            Iterator it = treeSet.iterator();
            while (it.hasNext()) {
                String next = (String) it.next();
                // Age is measured back from the newest event, not from the current time.
                long age = Long.parseLong(lastKey) - Long.parseLong(next);
                if (days == 0) {
                    // Keys come in ascending order, so the first included key becomes
                    // firstTimestamp; 0 also serves as the not-yet-set marker.
                    if (firstTimestamp == 0L) {
                        firstTimestamp = Long.parseLong(next);
                    }
                    regression.addData(Long.parseLong(next), eventList.get(next).floatValue());
                } else if (age < periodMillis) {
                    if (firstTimestamp == 0L) {
                        firstTimestamp = Long.parseLong(next);
                    }
                    regression.addData(Long.parseLong(next), eventList.get(next).floatValue());
                }
            }
            // The fit is kept only when the included points span at least a quarter of the window,
            // for example 151,200,000 ms (42 hours) for 7 days. With days 0 the threshold is 0, so
            // any set that recorded a first timestamp passes.
            if (firstTimestamp != 0L && Long.parseLong(lastKey) - firstTimestamp >= periodMillis * 0.25d) {
                double firstX = firstTimestamp;
                // SimpleRegression needs two points for a slope; with one point, predict returns
                // NaN, which the check below turns into null.
                double firstTrend = regression.predict(firstX);
                double lastTrend = regression.predict(Long.parseLong(lastKey));
                trendPoints = new ArrayList();
                trendPoints.add(Double.valueOf(firstX));
                trendPoints.add(Double.valueOf(firstTrend));
                trendPoints.add(Double.valueOf(Long.parseLong(lastKey)));
                trendPoints.add(Double.valueOf(lastTrend));
                // Double.equals treats NaN as equal to itself, so contains finds a NaN prediction.
                if (trendPoints.contains(Double.valueOf(Double.NaN))) {
                    trendPoints = null;
                }
            } else {
                trendPoints = null;
            }
        } else {
            trendPoints = null;
        }
        // A null value in updateChildren deletes that child, so a null result is written only when
        // the snapshot actually has an entry to clear.
        if ((trendPoints == null || trendPoints.contains(Double.valueOf(Double.NaN))) && snapshot.hasChild(pathKey)) {
            updates.put("/" + pathKey, null);
        } else if (trendPoints != null && !trendPoints.contains(Double.valueOf(Double.NaN)) && !trendPoints.equals(existingPoints)) {
            updates.put("/" + pathKey, trendPoints);
        }
    }

    // Converts a weight to kilograms based on its unit text; returns -1 for an unknown unit or invalid weight.
    public static float stripUnits(float weight, String unit, String poundUnit, String kilosUnit) {
        if (weight <= 0.0f || unit == null || TextUtils.isEmpty(unit)) {
            return -1.0f;
        }
        // Removes the literal two characters slash and n, then every non-letter, then lowercases,
        // so "Lbs." becomes lbs.
        String strippedWeightUnit = unit.replaceAll("/n", "").replaceAll("[^a-zA-Z]", "").toLowerCase();
        // The caller's pound label is checked before the kilo label, so if the two are equal the
        // weight is read as pounds.
        if (strippedWeightUnit.equals(poundUnit.toLowerCase()) || strippedWeightUnit.equals("pound") || strippedWeightUnit.equals("pounds") || strippedWeightUnit.equals("lbs") || strippedWeightUnit.equals("lb") || strippedWeightUnit.equals("llbs") || strippedWeightUnit.equals("lbn") || strippedWeightUnit.equals("imperial")) {
            // For example 220.462 lb gives 100 kg.
            return weight / 2.20462f;
        } else if (strippedWeightUnit.equals(kilosUnit.toLowerCase()) || strippedWeightUnit.equals("kgs") || strippedWeightUnit.equals("kilo") || strippedWeightUnit.equals("kilos") || strippedWeightUnit.equals("kgr") || strippedWeightUnit.equals("kgrs") || strippedWeightUnit.equals("kr") || strippedWeightUnit.equals("kl") || strippedWeightUnit.equals("kh") || strippedWeightUnit.equals("klg") || strippedWeightUnit.equals("kls") || strippedWeightUnit.equals("kj") || strippedWeightUnit.equals("kga")) {
            return weight;
        } else if (strippedWeightUnit.equals("st") || strippedWeightUnit.equals("stone") || strippedWeightUnit.equals("stones") || strippedWeightUnit.equals("stonepounds") || strippedWeightUnit.equals("stlbs") || strippedWeightUnit.equals("st/lb") || strippedWeightUnit.equals("st.lbs") || strippedWeightUnit.equals("st.lb") || strippedWeightUnit.equals("stlb")) {
            // Dividing by 0.157473 is about multiplying by 6.35, so 10 stone gives about 63.5 kg.
            return weight / 0.157473f;
        } else {
            return -1.0f;
        }
    }
}
