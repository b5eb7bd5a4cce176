/*
 * Suspend lambda that writes the has-launched-before flag into a MutablePreferences edit. The
 * value it writes is the enabled flag fixed at construction.
 */
package app.analytics2;

import app.lorritra.ui2.AppHelpers;

import continuations.SuspendLambda;

import coroutines.Continuation2;

import functions.Function2;

import lang.Unit;

import prefs.MutablePreferences;

public final class MarkLaunchedAction extends SuspendLambda implements Function2 {
    public Object value;
    public final boolean enabled;

    public MarkLaunchedAction(boolean enabled, Continuation2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation2 create(final Object value, final Continuation2 continuation) {
        // Each run gets a fresh instance that carries the same flag and holds the preferences
        // being edited in value.
        final MarkLaunchedAction markLaunchedAction = new MarkLaunchedAction(this.enabled, continuation);
        markLaunchedAction.value = value;
        return (Continuation2)markLaunchedAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds the instance for these preferences and runs it at once with Unit as the resume
        // value.
        return ((MarkLaunchedAction)this.create((MutablePreferences)o, (Continuation2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown before anything is written, so a failure never sets
        // the key.
        AppHelpers.throwIfFailure(value);
        value = this.value;
        ((MutablePreferences)value).set(AnalyticsConstants.hasLaunchedBeforeKey, this.enabled);
        return Unit.INSTANCE;
    }
}
