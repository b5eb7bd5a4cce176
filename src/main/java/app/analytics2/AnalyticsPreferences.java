/*
 * Opens the analytics preferences data store for a context and keeps the store's data flow,
 * wrapped in a FlowMapper, for callers to collect.
 */
package app.analytics2;

import android.content.Context;

import app.flow.transform.FlowMapper;

import app.flow2.Flow;

import checks.Intrinsics;

import props.KProperty;

import storage.DataStore;

public final class AnalyticsPreferences {
    public final FlowMapper dataStore;
    public final Context context;

    public AnalyticsPreferences(final Context context) {
        // A null context is rejected here, before the data store is opened.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The descriptor from AnalyticsConstants is the property argument the delegate needs in
        // order to return the store for this context.
        final KProperty property = AnalyticsConstants.dataStoreProperties[0];
        final Flow dataStore = ((DataStore) AnalyticsConstants.dataStoreDelegate.getValue(context, property)).getData();
        this.dataStore = new FlowMapper(dataStore, 5);
    }
}
