/*
 * Turns a list of CalculationWithEvents into calculation rows. Each entry is converted with
 * MeasurementInterpolator, values of type NONE are dropped, and the rest are sorted with
 * SortComparator(8). Each sorted value is then wrapped as a non-header CalculatedValueItem. A null
 * input gives an empty list. CalculatedValuesViewModel uses the shared INSTANCE as its mapping.
 */
package app.calculations;

import collections.CollectionCopies;
import collections.EmptyList;
import collections.ListUtils;

import com.talsaria.solbero.calculators.CalculationType;

import app.calculations.store.CalculationWithEvents;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import lambdas.FunctionBase;

import mapping.MeasurementInterpolator;

import app.measurement2.FirebaseCalculatedValue;

import runtime.SortComparator;

public final class MapToItemsLambda extends FunctionBase implements Function1 {

    public static final MapToItemsLambda INSTANCE = new MapToItemsLambda(1);

    public MapToItemsLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Iterable<CalculationWithEvents> iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList arrayList = new ArrayList(CollectionCopies.sizeOrDefault(iterable));
        for (CalculationWithEvents calculationWithEvents : iterable) {
            arrayList.add(MeasurementInterpolator.toCalculatedValue(calculationWithEvents));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // Filtering comes before sorting, so for [A, NONE, B] only [A, B] reach the
            // comparator.
            if (((FirebaseCalculatedValue) obj2).type != CalculationType.NONE) {
                arrayList2.add(obj2);
            }
        }
        Iterable sorted = ListUtils.sortedWith(arrayList2, new SortComparator(8));
        ArrayList arrayList3 = new ArrayList(CollectionCopies.sizeOrDefault(sorted));
        for (FirebaseCalculatedValue it : (Iterable<FirebaseCalculatedValue>) sorted) {
            // These rows carry no resting DEE or caloric needs. The view model adds the header row
            // on top.
            arrayList3.add(new CalculatedValueItem(it, false, null, null));
        }
        return arrayList3;
    }
}
