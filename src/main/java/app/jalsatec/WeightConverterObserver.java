/*
 * Feeds the view model's calculations from observed LiveData, with the integer choosing the role.
 * With 0, a new first input is stored and the calculated value is rebuilt from it, the stored
 * second input and the input selection. Any other selector takes a StoredCalculation, remembers it
 * as the latest, and publishes its latest value converted to kilograms using the units currently
 * held. WeightObserver handles the second input and the units, so each of the two observers
 * recalculates whenever its own piece changes.
 */
package app.jalsatec;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.solbero.sync.MeasurementTrends;

import app.calculation.model.StoredCalculation;

import conversions.LiveDataConverters;

import li.Intrinsics;

public final class WeightConverterObserver implements Observer {

    public final int $r8$classId;
    public final JalsaTecViewModel viewModel;

    public WeightConverterObserver(JalsaTecViewModel jalsaTecViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = jalsaTecViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                JalsaTecViewModel this$0 = this.viewModel;
                Float value = (Float) obj;
                Intrinsics.g(this$0, "this$0");
                this$0.firstInput = value;
                // Recomputes from the stored second input, so a change to either input alone
                // refreshes the result.
                this$0.calculatedValue.setValue(this$0.calculate(value, this$0.secondInput, this$0.inputSelection));
                return;
            }
            default: {
                JalsaTecViewModel this$0 = this.viewModel;
                StoredCalculation calculation = (StoredCalculation) obj;
                Intrinsics.g(this$0, "this$0");
                // A null calculation is ignored, and the previous latestCalculation and weightInKg
                // stay as they were.
                if (calculation != null) {
                    this$0.latestCalculation = calculation;
                    MutableLiveData<Float> weightInKg = this$0.weightInKg;
                    float latestValue = calculation.getLatestValue();
                    // Uses whatever units are stored now; if the units arrive later,
                    // WeightObserver reconverts the same latest value.
                    String currentUnits = this$0.units;
                    String lbsString = LiveDataConverters.lbsString;
                    // Both unit labels are statics that must be set first; if either is null,
                    // Intrinsics.n runs and the method throws.
                    if (lbsString == null) {
                        Intrinsics.n("lbsString");
                        throw null;
                    }
                    String kgString = LiveDataConverters.kgString;
                    if (kgString == null) {
                        Intrinsics.n("kgString");
                        throw null;
                    }
                    weightInKg.setValue(MeasurementTrends.toKilograms(latestValue, currentUnits, lbsString, kgString));
                    return;
                }
                return;
            }
        }
    }
}
