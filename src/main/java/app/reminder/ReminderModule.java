/*
 * A coroutine scope that reports the default dispatcher. It carries a scope created from the
 * default coroutine context and three lazies named for an alarm manager, a handler and a context.
 * Each lazy is built by a ServiceLocatorLambda that gets this module and its own selector: 2, 3 or
 * 4.
 */
package app.reminder;

import app.syvivel.ServiceLocatorLambda;

import app.coroutines.context.ExportScope;

import app.flow.CoroutineContexts;
import app.flow.LazyKt;

import scope.CoroutineScope;

import dispatch.CoroutineDispatcher;

import intrinsics.Dispatchers;

import lazy.Lazy;

public final class ReminderModule implements CoroutineScope {
    public final Lazy alarmManagerLazy;
    public final Lazy contextLazy;
    public final ExportScope scope;
    public final Lazy handlerLazy;

    @Override
    public final CoroutineDispatcher getDispatcher() {
        return Dispatchers.getDefault();
    }

    public ReminderModule() {
        this.alarmManagerLazy = LazyKt.lazy(1, new ServiceLocatorLambda(this, 2));
        this.handlerLazy = LazyKt.lazy(1, new ServiceLocatorLambda(this, 3));
        this.scope = LazyKt.createScope(CoroutineContexts.defaultContext);
        this.contextLazy = LazyKt.lazy(1, new ServiceLocatorLambda(this, 4));
    }
}
