/*
 * A LiveData observer that branches on kind. Kind 0 hands a list of records to a shared
 * PlottableItem and pushes it into a MediatorLiveData. Kind 1 wires a goals screen's floating
 * action button to the latest measurement list. Any other kind labels the silver purchase button
 * with an emitted price and sets its click listener. Because target and liveData are held as
 * Object and cast inside each case, the constructor arguments must match the kind or onChanged
 * throws ClassCastException.
 */
package app.callbacks;

import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.goals.GoalsFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.measurement.ui.MultiClickListener;
import app.profile.UpsellFragment;
import calculatedvalues.ui.CalculatedValueClickListener;
import kotlin.jvm.internal.Intrinsics;
import plot.PlottableItem;

import java.util.List;

public final class ChartObserver implements Observer {
    /**
     * 0 is the weight chart records, 1 is the goals button, and any other value is the silver
     * purchase button.
     */
    public final int kind;
    public final Object target;
    public final Object liveData;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PlottableItem plottableItem = (PlottableItem) this.target;
                MutableLiveData mediatorLiveData = (MediatorLiveData) this.liveData;
                
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(plottableItem, "$combinedWeightPlottableItem");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$mediatorLiveData");
                // A null list is not tolerated here: the check throws instead of republishing the
                // item.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The records are applied before setValue, so observers of the mediator receive
                // the item already updated.
                plottableItem.setRecords(list);
                mediatorLiveData.setValue(plottableItem);
                return;
            case 1:
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.target;
                GoalsFragment goalsFragment = (GoalsFragment) this.liveData;
                
                List measurementList = (List) obj;
                int defaultValue = GoalsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(floatingActionButton, "$fab");
                Intrinsics.checkNotNullParameter(goalsFragment, "this$0");
                // A null list throws here, before the button is touched.
                Intrinsics.checkNotNullParameter(measurementList, "measurementList");
                // A new listener replaces the previous one on each emission, so a tap acts on the
                // most recent measurement list.
                floatingActionButton.setOnClickListener(new CalculatedValueClickListener(1, goalsFragment, measurementList));
                return;
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) this.target;
                UpsellFragment upsellFragment = (UpsellFragment) this.liveData;
                
                // The price string is placed on the button as is, and the listener is set at the
                // same time, so the button only responds once a price has been emitted.
                String price = (String) obj;
                int defaultState = UpsellFragment.defaultState;
                Intrinsics.checkNotNullParameter(nestedScrollView, "$view");
                Intrinsics.checkNotNullParameter(upsellFragment, "this$0");
                ((Button) nestedScrollView.findViewById(R.id.purchaseSilverButton)).setText(price);
                ((Button) nestedScrollView.findViewById(R.id.purchaseSilverButton)).setOnClickListener(new MultiClickListener(upsellFragment, 8));
                return;
        }
    }

    public ChartObserver(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.liveData = obj2;
    }
}
