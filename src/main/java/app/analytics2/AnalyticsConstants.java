/*
 * Holds the static values that the analytics preferences code shares. There is a one-entry
 * property descriptor array for the context data store accessor, a delegate for a preferences data
 * store named "analytics", and the key for the has-launched-before flag. AnalyticsPreferences
 * passes entry 0 to the delegate, and MarkLaunchedAction writes the key.
 */
package app.analytics2;

import delegates.DataStoreDelegate;

import prefs.PreferenceKey;

import props.KProperty;

import reflect.PropertyReference;
import reflect.Reflection;

import stores.CoroutineScopeProvider;

public abstract class AnalyticsConstants {
    public static final KProperty[] dataStoreProperties;
    public static final DataStoreDelegate dataStoreDelegate;
    public static final PreferenceKey hasLaunchedBeforeKey;

    static {
        // The array holds a single descriptor, and readers index it at 0.
        dataStoreProperties = new KProperty[] { Reflection.factory.property1(new PropertyReference(AnalyticsConstants.class, "analyticsDataStore", "getAnalyticsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")) };
        dataStoreDelegate = CoroutineScopeProvider.preferencesDataStore("analytics");
        hasLaunchedBeforeKey = new PreferenceKey("app_has_launched_before");
    }
}
