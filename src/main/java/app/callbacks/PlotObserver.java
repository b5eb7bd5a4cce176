/*
 * A LiveData observer that branches on kind. Kind 0 builds a calories-expended line from
 * CaloriesExpended records and republishes a PlottableDailyItem. Kind 1 wraps a Firebase weight
 * Measurement, turns its event map into a chart line stored under "fireBase", reapplies any
 * existing records and republishes a PlottableItem. Any other kind watches the membership level
 * and closes the UpSellActivity once the level moves from its first seen value to a different
 * level that is not NONE. The constructor's two objects are cast per kind, so they must match the
 * kind passed.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.ui.upsell.UpSellActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.calculation.model.MeasurementWrapper;
import app.core.MembershipLevel;
import app.fit.persistence.CaloriesExpended;
import chart.AndroidContext;
import conversions.LiveDataConverters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import plot.PlottableDailyItem;
import plot.PlottableItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlotObserver implements Observer {
    /**
     * 0 is the calories-expended chart, 1 is the weight chart, and any other value is the
     * membership watcher on the upsell screen.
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
                Intrinsics.checkNotNullParameter(plottableDailyItem, "$plottableItem");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$mediatorLiveData");
                // Throws if the label was never initialised; the new data set is stored under this
                // label.
                String label = LiveDataConverters.dailyCaloriesExpended;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyCaloriesExpended");
                    throw null;
                }
                // A null list leaves the data sets as they are, but the item is still pushed to
                // the mediator.
                if (list != null) {
                    ArrayList entries = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CaloriesExpended caloriesExpended = (CaloriesExpended) it.next();
                        // Each record becomes one point with x = timeStamp and y = value.
                        entries.add(new Entry(caloriesExpended.timeStamp, caloriesExpended.value));
                    }
                    LineDataSet lineDataSet = new LineDataSet(entries, label);
                    AndroidContext.styleDataSet(lineDataSet, 1);
                    plottableDailyItem.dataSets.put(label, lineDataSet);
                }
                mediatorLiveData.setValue(plottableDailyItem);
                return;
            case 1:
                PlottableItem plottableItem = (PlottableItem) this.target;
                MutableLiveData weightLiveData = (MediatorLiveData) this.liveData;
                
                Measurement measurement = (Measurement) obj;
                Intrinsics.checkNotNullParameter(plottableItem, "$combinedWeightPlottableItem");
                Intrinsics.checkNotNullParameter(weightLiveData, "$mediatorLiveData");
                // When the measurement is null, nothing is rebuilt, but the unchanged item is
                // still republished below.
                if (measurement != null) {
                    plottableItem.measurement = new MeasurementWrapper(measurement);
                    ArrayList weightEntries = new ArrayList();
                    MeasurementWrapper measurementWrapper = plottableItem.measurement;
                    if (measurementWrapper != null) {
                        Map map = measurementWrapper.eventList;
                        if (map != null) {
                            // Each map entry is one point, with the long key as x and the float
                            // value as y; for example, {1000 -> 72.5} gives Entry(1000, 72.5). A
                            // null value fails the check and throws.
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                Long key = (Long) entry.getKey();
                                Float value = (Float) entry.getValue();
                                Intrinsics.checkNotNullExpressionValue(value, "value");
                                weightEntries.add(new Entry(key.longValue(), value.floatValue()));
                            }
                        }
                    }
                    String appName = LiveDataConverters.appName;
                    if (appName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appName");
                        throw null;
                    }
                    // The line's label comes from appName, which must be initialised or this
                    // throws, while the key in dataSets is the fixed string "fireBase".
                    LineDataSet weightDataSet = new LineDataSet(weightEntries, appName);
                    AndroidContext.styleDataSet(weightDataSet, 1);
                    plottableItem.dataSets.put("fireBase", weightDataSet);
                    // The current records are fed back through setRecords after the measurement
                    // has been replaced, so that call runs with the new measurement in place; this
                    // is skipped while records is null.
                    List records = plottableItem.records;
                    if (records != null) {
                        plottableItem.setRecords(records);
                    }
                }
                weightLiveData.setValue(plottableItem);
                return;
            default:
                Ref.ObjectRef userStatusRef = (Ref.ObjectRef) this.target;
                UpSellActivity upSellActivity = (UpSellActivity) this.liveData;
                MembershipLevel membershipLevel = (MembershipLevel) obj;
                int defaultArg = UpSellActivity.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(userStatusRef, "$userStatus");
                Intrinsics.checkNotNullParameter(upSellActivity, "this$0");
                // The first emission only records the starting level. After that, NONE or the same
                // level is ignored, and any other level finishes the activity. For example, a
                // first level A followed by NONE keeps the screen open, but A followed by a
                // different level B closes it.
                Object previousStatus = userStatusRef.element;
                if (previousStatus == null) {
                    userStatusRef.element = membershipLevel;
                    return;
                } else if (membershipLevel == MembershipLevel.NONE || previousStatus == membershipLevel) {
                    return;
                } else {
                    upSellActivity.finish();
                    return;
                }
        }
    }

    public PlotObserver(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.liveData = obj2;
    }
}
