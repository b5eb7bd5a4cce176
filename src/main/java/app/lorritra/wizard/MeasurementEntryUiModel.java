/*
 * Immutable value holder for one measurement row's name, latest value and units, with equality,
 * hashing and text built from all three fields.
 */
package app.lorritra.wizard;

public final class MeasurementEntryUiModel {
    public final String name;
    public final String latestValue;
    public final String units;

    /**
     * Only name and units are passed to uc.a0_2.z; latestValue is stored without that call.
     */
    public MeasurementEntryUiModel(String name, String latestValue, String units) {
        uc.a0_2.z(name, "name");
        uc.a0_2.z(units, "units");
        this.name = name;
        this.latestValue = latestValue;
        this.units = units;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementEntryUiModel)) {
            return false;
        }
        MeasurementEntryUiModel measurementEntryUiModel = (MeasurementEntryUiModel) obj;
        if (!uc.a0_2.n(this.name, measurementEntryUiModel.name)) {
            return false;
        }
        if (!uc.a0_2.n(this.latestValue, measurementEntryUiModel.latestValue)) {
            return false;
        }
        return uc.a0_2.n(this.units, measurementEntryUiModel.units);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of name times 31, folds latestValue in through q8.o_2.i with 31,
        // then adds the hash of units, covering the same three fields that equals compares.
        int result = this.name.hashCode() * 31;
        int withLatestValue = q8.o_2.i(this.latestValue, result, 31);
        return this.units.hashCode() + withLatestValue;
    }

    @Override
    public final String toString() {
        // The StringBuilder carries the text up to "units=", and v.n1_2.i receives it together
        // with the units value and the closing parenthesis.
        return v.n1_2.i(new StringBuilder("MeasurementEntryUiModel(name=").append(this.name).append(", latestValue=")
                .append(this.latestValue).append(", units="), this.units, ")");
    }
}
