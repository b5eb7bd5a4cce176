/*
 * Immutable selection state for wizard step four, holding measurementNameMap and
 * customMeasurementMap. MeasurementItemsLambda reads measurementNameMap by MeasurementType to set
 * each checkbox. Changes go through copy, which returns a new instance that reuses or replaces
 * each map.
 */
package app.lorritra.wizard;

import java.util.Map;

public final class Step4State {
    public final Map measurementNameMap;
    public final Map customMeasurementMap;

    /**
     * Bit 1 replaces map with ah.u_2.w. No second map is passed, so the second map is always
     * ah.u_2.w. Example: mask 3 uses ah.u_2.w for both.
     */
    public Step4State(Map map, int mask) {
        this((mask & 1) != 0 ? ah.u_2.w : map, ah.u_2.w);
    }

    /**
     * Mask bit 1 keeps the current measurementNameMap and bit 2 keeps the current
     * customMeasurementMap, ignoring the passed value. For example, mask 2 with a new name map
     * yields the new name map and the old custom map.
     */
    public static Step4State copy(Step4State step4State, Map measurementNameMap, Map customMeasurementMap, int mask) {
        if ((mask & 1) != 0) {
            measurementNameMap = step4State.measurementNameMap;
        }
        if ((mask & 2) != 0) {
            customMeasurementMap = step4State.customMeasurementMap;
        }
        // getClass() makes a null step4State throw NullPointerException here even when mask is 0.
        step4State.getClass();
        uc.a0_2.z(measurementNameMap, "measurementNameMap");
        uc.a0_2.z(customMeasurementMap, "customMeasurementMap");
        return new Step4State(measurementNameMap, customMeasurementMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Step4State)) {
            return false;
        }
        Step4State step4State = (Step4State) obj;
        if (!uc.a0_2.n(this.measurementNameMap, step4State.measurementNameMap)) {
            return false;
        }
        return uc.a0_2.n(this.customMeasurementMap, step4State.customMeasurementMap);
    }

    @Override
    public final int hashCode() {
        // The hash is the name map's hash times 31 plus the custom map's hash, matching the two
        // fields that equals compares.
        int result = this.measurementNameMap.hashCode() * 31;
        return this.customMeasurementMap.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Step4State(measurementNameMap=" + this.measurementNameMap + ", customMeasurementMap=" + this.customMeasurementMap + ")";
    }

    public Step4State(Map measurementNameMap, Map customMeasurementMap) {
        uc.a0_2.z(measurementNameMap, "measurementNameMap");
        uc.a0_2.z(customMeasurementMap, "customMeasurementMap");
        this.measurementNameMap = measurementNameMap;
        this.customMeasurementMap = customMeasurementMap;
    }
}
