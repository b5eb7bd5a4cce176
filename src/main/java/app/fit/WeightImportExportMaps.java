/*
 * Immutable value holder that pairs an export list and an import map with an int unit code, and
 * compares and hashes all three fields. Two instances are equal only when both collections are
 * equal and the units match, and hashCode mixes the same fields, so it agrees with equals.
 */
package app.fit;

import app.format.UnitFormatter;
import app.survey.ComposeUtilsKt;
import app.units.UnitTypeResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WeightImportExportMaps {
    public final List exportList;
    public final Map importMap;
    public final int units;

    public WeightImportExportMaps(ArrayList arrayList, LinkedHashMap linkedHashMap, int i) {
        ComposeUtilsKt.checkNotNullMessage(i, "units");
        this.exportList = arrayList;
        this.importMap = linkedHashMap;
        this.units = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightImportExportMaps)) {
            return false;
        }
        WeightImportExportMaps weightImportExportMaps = (WeightImportExportMaps) obj;
        if (!Intrinsics.areEqual(this.exportList, weightImportExportMaps.exportList) || !Intrinsics.areEqual(this.importMap, weightImportExportMaps.importMap) || this.units != weightImportExportMaps.units) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is (exportList.hashCode() * 31 + importMap.hashCode()) * 31 + hashOf(units); a
        // list hash of 1, a map hash of 2 and a unit hash of 3 give (31 + 2) * 31 + 3 = 1026.
        return UnitTypeResolver.hashOf(this.units) + ((this.importMap.hashCode() + (this.exportList.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeightImportExportMaps(exportList=");
        sb.append(this.exportList);
        sb.append(", importMap=");
        sb.append(this.importMap);
        sb.append(", units=");
        // units is rendered through UnitFormatter rather than printed as a raw int.
        String format = UnitFormatter.format(this.units);
        sb.append(format);
        sb.append(')');
        return sb.toString();
    }
}
