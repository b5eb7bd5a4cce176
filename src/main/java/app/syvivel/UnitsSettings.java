/*
 * Stores the metric-or-imperial choice in the default SharedPreferences under units_list as Metric
 * or Imperial, and mirrors it in a state flow. isMetric reads the preference on every call.
 * setMetric writes the preference and launches a MetricEmitter on the background scope, where a
 * UnitsEmitter is also launched once at construction.
 */
package app.syvivel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.lorritra.ui2.AppHelpers;
import app.coroutines.context.ExportScope;
import app.dispatch.Dispatcher;
import app.flow.DispatcherHolder;
import app.flow.LazyKt;
import app.flow.ParentJob;
import app.flow2.MutableStateFlow;
import app.flow2.StateFlowFactory;
import app.intrinsics.KotlinIntrinsics;
import app.launch.BuildersKt;

public final class UnitsSettings implements UnitsPreferences {
    public final Application application;
    public final ExportScope scope;
    public final MutableStateFlow metricState;
    public final MutableStateFlow metricFlow;

    public UnitsSettings(Application context) {
        this.application = context;
        Dispatcher dispatcher = DispatcherHolder.background;
        ParentJob defaultContext = BuildersKt.newJob();
        // All coroutines launched by this object share this one scope and its job.
        this.scope = LazyKt.scopeOf(AppHelpers.mergeContexts(dispatcher, defaultContext));
        // The flow starts at true whatever is stored, so until it receives another value it can
        // disagree with isMetric.
        this.metricState = StateFlowFactory.create(true);
        // Both fields refer to the same flow object.
        this.metricFlow = metricState;
        BuildersKt.launch(this.scope, null, 0, new UnitsEmitter(this), 3);

    }

    @Override
    public boolean isMetric() {
        Application application = this.application;
        String string = "Imperial";
        if (application != null) {
            // A null application or a missing key falls back to Imperial, giving false.
            String string2 = PreferenceManager.getDefaultSharedPreferences(application).getString("units_list", "Imperial");
            if (string2 != null) {
                string = string2;
            }
        }
        // Only the exact string Metric counts; any other stored value returns false.
        return KotlinIntrinsics.areEqual(string, "Metric");
    }

    @Override
    public MutableStateFlow getMetricFlow() {
        return this.metricFlow;
    }

    @Override
    public void setMetric(boolean z){
            Application context = this.application;
            SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            if (z) {
                editorEdit.putString("units_list", "Metric");
            } else {
                editorEdit.putString("units_list", "Imperial");
            }
            // apply updates the in-memory preferences at once and writes to disk later, so an
            // isMetric call right after this sees the new value.
            editorEdit.apply();
            MetricEmitter metricEmitter = new MetricEmitter(this, z);
            BuildersKt.launch(scope, null, 0, metricEmitter, 3);

    }
}
