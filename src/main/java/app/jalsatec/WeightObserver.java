/*
 * Counterpart to WeightConverterObserver on the same view model. With selector 0, it stores a new
 * second input and recomputes the calculated value with the stored first input and input
 * selection. With any other selector it watches Measurement objects: when one carries units, it
 * stores them and, if a calculation has already been received, republishes that calculation's
 * latest value in kilograms. Between the two observers, weightInKg is refreshed whichever of units
 * or calculation arrives last.
 */
package app.jalsatec;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.solbero.sync.MeasurementTrends;

import app.calculation.model.CalculationBase;

import com.talsaria.solbero.firebase_data_model.Measurement;

import conversions.LiveDataConverters;

import li.Intrinsics;

public final class WeightObserver implements Observer {

    public final int $r8$classId;
    public final JalsaTecViewModel viewModel;

    public WeightObserver(JalsaTecViewModel jalsaTecViewModel, int i) {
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
                this$0.secondInput = value;
                // Uses the first input stored by WeightConverterObserver, which may still be null
                // if that input has not changed yet.
                this$0.calculatedValue.setValue(this$0.calculate(this$0.firstInput, value, this$0.inputSelection));
                return;
            }
            default: {
                JalsaTecViewModel this$0 = this.viewModel;
                Measurement measurement = (Measurement) obj;
                Intrinsics.g(this$0, "this$0");
                // A null measurement, or one with null units, is ignored and keeps the previously
                // stored units.
                if (measurement != null) {
                    String units = measurement.getUnits();
                    if (units != null) {
                        this$0.units = units;
                        CalculationBase calculationBase = this$0.latestCalculation;
                        // With no calculation yet, only the units are stored; the conversion then
                        // happens when WeightConverterObserver receives the calculation.
                        if (calculationBase != null) {
                            MutableLiveData<Float> weightInKg = this$0.weightInKg;
                            float latestValue = calculationBase.getLatestValue();
                            String currentUnits = this$0.units;
                            String lbsString = LiveDataConverters.lbsString;
                            // Same static-label precondition as in WeightConverterObserver: a
                            // missing label throws instead of publishing.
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
                    return;
                }
                return;
            }
        }
    }
}
