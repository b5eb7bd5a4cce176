/*
 * Observer callback for CalculatedValuesViewModel, with one instance per source. Variant 0 takes
 * the mapped calculation rows and rebuilds the list with a header on top. Variant 1 takes the
 * caloric goal, and any other variant takes resting DEE. Those two cache their double on the view
 * model, then rebuild the header through updateItems using the other cached value unchanged.
 */
package app.calculations;

import androidx.lifecycle.MediatorLiveData;

import base.Unit;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import lambdas.FunctionBase;

public final class ValueUpdateLambda extends FunctionBase implements Function1 {

    public final int variant;

    public final CalculatedValuesViewModel viewModel;

    public ValueUpdateLambda(CalculatedValuesViewModel calculatedValuesViewModel, int i) {
        super(1);
        this.variant = i;
        this.viewModel = calculatedValuesViewModel;
    }

    /**
     * A null double is skipped, so the cached field and the list stay as they were.
     */
    public final void onValueChanged(Double d) {
        int i = this.variant;
        Double d2 = null;
        CalculatedValuesViewModel calculatedValuesViewModel = this.viewModel;
        switch (i) {
            case 1:
                if (d != null) {
                    d2 = Double.valueOf(d.doubleValue());
                    calculatedValuesViewModel.caloricGoal = d2;
                    Double restingDee = calculatedValuesViewModel.restingDee;
                    // updateItems takes resting DEE first and caloric needs second. For example, a
                    // goal of 2000 with a cached resting value of 1500 builds header(1500, 2000).
                    CalculatedValuesViewModel.updateItems(calculatedValuesViewModel, calculatedValuesViewModel.items, restingDee, d2);
                    break;
                }
                break;
            default:
                if (d != null) {
                    d2 = Double.valueOf(d.doubleValue());
                    calculatedValuesViewModel.restingDee = d2;
                    Double caloricGoal = calculatedValuesViewModel.caloricGoal;
                    CalculatedValuesViewModel.updateItems(calculatedValuesViewModel, calculatedValuesViewModel.items, d2, caloricGoal);
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                List items = (List) obj;
                CalculatedValuesViewModel calculatedValuesViewModel = this.viewModel;
                MediatorLiveData items2 = calculatedValuesViewModel.items;
                Double d = calculatedValuesViewModel.restingDee;
                Double d2 = calculatedValuesViewModel.caloricGoal;
                // A new list is built on each call: a header from the cached doubles at index 0,
                // then every mapped row. For example, rows [a, b] with nothing cached give
                // [header(null, null), a, b].
                ArrayList arrayList = new ArrayList();
                arrayList.add(0, new CalculatedValueItem(null, true, d, d2));
                arrayList.addAll(items);
                items2.setValue(arrayList);
                break;
            case 1:
                onValueChanged((Double) obj);
                break;
            default:
                onValueChanged((Double) obj);
                break;
        }
        return unit;
    }
}
