/*
 * A LiveData observer whose onChanged branches on the kind chosen at construction. Kind 0 turns a
 * list of NutrientsConsumed records into a styled chart line and republishes the shared
 * PlottableDailyItem through a MediatorLiveData. Any other kind sets the text and click handler of
 * the gold purchase button in an upsell view. The target and liveData fields are untyped and cast
 * inside each branch, so the constructor's arguments must match the kind: for 0 a
 * PlottableDailyItem then a MediatorLiveData, otherwise a NestedScrollView then an UpsellFragment.
 */
package app.callbacks;

import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talsaria.solbero.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.consent2.OnClickDispatcher;
import app.fit.persistence.NutrientsConsumed;
import app.profile.UpsellFragment;
import chart.AndroidContext;
import conversions.LiveDataConverters;
import kotlin.jvm.internal.Intrinsics;
import plot.PlottableDailyItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CalorieObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is the calories-consumed chart, and every other value is
     * the gold purchase button.
     */
    public final int kind;
    public final Object target;
    public final Object liveData;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PlottableDailyItem plottableDailyItem = (PlottableDailyItem) this.target;
                MutableLiveData mediatorLiveData = (MediatorLiveData) this.liveData;
                
                List list = (List) obj;
                // Kotlin null checks on the captured objects, so a null item or mediator fails
                // here with NullPointerException before any work is done.
                Intrinsics.checkNotNullParameter(plottableDailyItem, "$plottableItem");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$mediatorLiveData");
                // The new data set is both labelled and keyed by this static string; if it was
                // never assigned, the branch throws before touching the chart.
                String label = LiveDataConverters.dailyCaloriesConsumed;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyCaloriesConsumed");
                    throw null;
                }
                // A null list skips the rebuild, but the item is still republished below, so
                // observers get it with whatever data sets it already held.
                if (list != null) {
                    ArrayList entries = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NutrientsConsumed nutrientsConsumed = (NutrientsConsumed) it.next();
                        // Each record becomes one point with x = timeStamp and y = calories, so
                        // three records give a three-point line.
                        entries.add(new Entry(nutrientsConsumed.timeStamp, nutrientsConsumed.calories));
                    }
                    LineDataSet lineDataSet = new LineDataSet(entries, label);
                    AndroidContext.styleDataSet(lineDataSet, 1);
                    // The line is stored under its label, so the chart item keeps it next to any
                    // other sets it carries.
                    plottableDailyItem.dataSets.put(label, lineDataSet);
                }
                mediatorLiveData.setValue(plottableDailyItem);
                return;
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) this.target;
                UpsellFragment upsellFragment = (UpsellFragment) this.liveData;
                
                // The emitted value is the price text, which is shown directly on the button.
                String price = (String) obj;
                int defaultState = UpsellFragment.defaultState;
                Intrinsics.checkNotNullParameter(nestedScrollView, "$view");
                Intrinsics.checkNotNullParameter(upsellFragment, "this$0");
                ((Button) nestedScrollView.findViewById(R.id.purchaseGoldButton)).setText(price);
                ((Button) nestedScrollView.findViewById(R.id.purchaseGoldButton)).setOnClickListener(new OnClickDispatcher(upsellFragment, 8));
                return;
        }
    }

    public CalorieObserver(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.liveData = obj2;
    }
}
