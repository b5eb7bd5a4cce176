/*
 * Runs one of two read queries on the uploader's event store inside a transaction, chosen by kind:
 * kind 0 runs ContextQuery mode 0 and unboxes its Boolean, and any other kind returns the Iterable
 * from mode 1. The store is read from the uploader when execute runs, not at construction, and the
 * Boolean is boxed again by the Object return type.
 */
package app.scheduling;

import guard.GuardedSection;

import persistence.ContextQuery;
import persistence.EventStore;

import runtime.EventContext;

public final class QueryTask implements GuardedSection {
    public final int kind;
    public final Uploader backend;
    public final EventContext context;

    public QueryTask(Uploader upFact, EventContext requContext, int kind) {
        this.kind = kind;
        this.backend = upFact;
        this.context = requContext;
    }

    @Override
    public final Object execute() {
        EventContext context = this.context;
        Uploader upFact = this.backend;
        EventStore eventStore;
        switch (this.kind) {
            case 0:
                eventStore = (EventStore) upFact.eventStore;
                return ((Boolean) eventStore.inTransaction(new ContextQuery(eventStore, context, 0))).booleanValue();
            default:
                eventStore = (EventStore) upFact.eventStore;
                return (Iterable) eventStore.inTransaction(new ContextQuery(eventStore, context, 1));
        }
    }
}
