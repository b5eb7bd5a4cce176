package data.convert;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import app.calculation.model.CalculationBase;


import conversions.LiveDataConverters;

import timber.log.Timber;

/**
 * Holds one time-keyed value map per measurement, in the order the measurements were given.
 */
public final class MeasurementSeriesList {

    public final ArrayList<SortedMap<Long, Float>> series = new ArrayList<>();

    public MeasurementSeriesList() {
    }

    // Builds one series per measurement, remapped to the given calendar, so they can be graphed
    public MeasurementSeriesList(List<CalculationBase> measurements, boolean cmvariant, Calendar calendar) {
        // Every measurement adds exactly one series, so indexes in series match indexes in the
        // input list.
        for (CalculationBase measurement : measurements) {
            // Only cm-noted measurements are converted, and only when cmvariant is set. The
            // measurement itself is changed, not a copy. For example, 254 cm becomes 100 in.
            if (cmvariant
                    && LiveDataConverters.cmString.equals(measurement.getNote())) { // Convert values into inches for graph
                SortedMap<Long, Float> evList = measurement.getEventList();
                SortedMap<Long, Float> converted = new TreeMap<>();
                for (Long s : evList.keySet()) {
                    converted.put(s, evList.get(s) / 2.54f);
                }
                measurement.setEventList(converted);
                measurement.setNote(LiveDataConverters.inString);
            }
            series.add(measurement.remapToCalendar(LiveDataConverters.cmString, calendar));
        }
    }


    // Adds to each series the keys that the other series have but it lacks,
    // taking the value from one of its own existing keys
    public ArrayList<SortedMap<Long, Float>> interpolateGaps() {
        // A shallow copy holding the same map objects. Keys filled into one series are seen when
        // it is later read as measurementB.
        ArrayList<SortedMap<Long, Float>> newSeries = new ArrayList<>();

        for (SortedMap<Long, Float> measurement : series) {
            newSeries.add(measurement);
        }

        // outerCounter is the index of measurementA in series. innerCounter is the index of
        // measurementB in newSeries.
        int innerCounter, outerCounter = 0;

        for (SortedMap<Long, Float> measurementA : series) {
            innerCounter = 0;
            for (SortedMap<Long, Float> measurementB : newSeries) {

                Timber.d("Outer = " + outerCounter + ", Inner = " + innerCounter);

                // Skips comparing a series with itself.
                if (innerCounter != outerCounter) {
                    for (Long keyB : measurementB.keySet()) { // This is the item that may need to have interpolation

                        if (!measurementA.containsKey(keyB)) {

                            List<Long> keysOfA = new ArrayList<>(measurementA.keySet());

                            // Distance of every existing key to the missing one
                            List<Long> distances = keysOfA.stream()
                                    .map(aLong -> Math.abs(aLong - keyB)).collect(Collectors.toList());

                            Float interpolatedValue;

                            // Null only when measurementA has no keys. Then nothing is added, so
                            // an empty series stays empty.
                            Long lowestValue = distances.stream().min(Long::compare).orElse(null);

                            if (lowestValue != null) {

                                int lowestIndex = distances.indexOf(lowestValue);
                                interpolatedValue = measurementA.get(keysOfA.get(lowestIndex));
                            } else {
                                interpolatedValue = null;
                            }
                            if (interpolatedValue != null) {
                                measurementA.put(keyB, interpolatedValue);
                            }
                        }
                    }
                    // Puts back the same map object. This is not a structural change, so the
                    // for-each over series keeps running.
                    series.set(outerCounter, measurementA); // Fix the actual dataset to be referenced in graph
                    Timber.d("Interpolating");
                }
                innerCounter++;
            }
            outerCounter++;
        }

        // Returns the same list held in series, with its maps filled in place.
        return series;
    }



}
