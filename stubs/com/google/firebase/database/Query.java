// Stand-in for the Firebase Realtime Database SDK (not the real SDK): a location plus ordering, range
// and limit, read through listeners or get(). Calls reach the in-memory Repo of its FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public class Query {
    final Repo repo;
    final List<String> path;
    final QuerySpec spec;

    Query(Repo repo, List<String> path, QuerySpec spec) {
        this.repo = repo;
        this.path = path;
        this.spec = spec;
    }

    public DatabaseReference getRef() { return new DatabaseReference(repo, path); }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.addChildListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addSingleValueListener(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) { repo.remove(this, listener); }

    public void removeEventListener(ChildEventListener listener) { repo.remove(this, listener); }

    /**
     * The task is already complete when it is returned, filled from the in-memory tree; the real
     * SDK completes it later, after reading its cache or the server.
     */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        source.setResult(repo.snapshot(this));
        return source.getTask();
    }

    /** Kept in memory anyway. */
    public void keepSynced(boolean keepSynced) {}

    private Query with(QuerySpec s) { return new Query(repo, path, s); }

    public Query orderByChild(String childPath) {
        List<String> p = Nodes.parsePath(childPath);
        if (p.isEmpty()) throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        return with(spec.withOrder(QuerySpec.BY_CHILD, p));
    }

    public Query orderByKey() { return with(spec.withOrder(QuerySpec.BY_KEY, java.util.Collections.emptyList())); }

    public Query orderByValue() { return with(spec.withOrder(QuerySpec.BY_VALUE, java.util.Collections.emptyList())); }

    private Query start(Object value, String key, boolean after) {
        // Only a key argument is refused here. The real SDK also rejects number and boolean values
        // with orderByKey(), and checks again when orderByKey() comes after the bound. This stub
        // instead turns such a value into its string form and compares keys against that.
        if (spec.orderBy == QuerySpec.BY_KEY && key != null) {
            throw new IllegalArgumentException("Query: When ordering by key, you may only pass a value argument to startAt(), endAt(), or equalTo().");
        }
        String k = key != null ? key : after ? QuerySpec.MAX_KEY : QuerySpec.MIN_KEY;
        return with(spec.withStart(new QuerySpec.Bound(value, k, after)));
    }

    private Query end(Object value, String key, boolean before) {
        if (spec.orderBy == QuerySpec.BY_KEY && key != null) {
            throw new IllegalArgumentException("Query: When ordering by key, you may only pass a value argument to startAt(), endAt(), or equalTo().");
        }
        String k = key != null ? key : before ? QuerySpec.MIN_KEY : QuerySpec.MAX_KEY;
        return with(spec.withEnd(new QuerySpec.Bound(value, k, before)));
    }

    public Query startAt(String value) { return start(value, null, false); }
    public Query startAt(double value) { return start(value, null, false); }
    public Query startAt(boolean value) { return start(value, null, false); }
    public Query startAt(String value, String key) { return start(value, key, false); }
    public Query startAt(double value, String key) { return start(value, key, false); }
    public Query startAt(boolean value, String key) { return start(value, key, false); }

    public Query startAfter(String value) { return start(value, null, true); }
    public Query startAfter(double value) { return start(value, null, true); }
    public Query startAfter(boolean value) { return start(value, null, true); }
    public Query startAfter(String value, String key) { return start(value, key, true); }
    public Query startAfter(double value, String key) { return start(value, key, true); }
    public Query startAfter(boolean value, String key) { return start(value, key, true); }

    public Query endAt(String value) { return end(value, null, false); }
    public Query endAt(double value) { return end(value, null, false); }
    public Query endAt(boolean value) { return end(value, null, false); }
    public Query endAt(String value, String key) { return end(value, key, false); }
    public Query endAt(double value, String key) { return end(value, key, false); }
    public Query endAt(boolean value, String key) { return end(value, key, false); }

    public Query endBefore(String value) { return end(value, null, true); }
    public Query endBefore(double value) { return end(value, null, true); }
    public Query endBefore(boolean value) { return end(value, null, true); }
    public Query endBefore(String value, String key) { return end(value, key, true); }
    public Query endBefore(double value, String key) { return end(value, key, true); }
    public Query endBefore(boolean value, String key) { return end(value, key, true); }

    public Query equalTo(String value) { return equal(value, null); }
    public Query equalTo(double value) { return equal(value, null); }
    public Query equalTo(boolean value) { return equal(value, null); }
    public Query equalTo(String value, String key) { return equal(value, key); }
    public Query equalTo(double value, String key) { return equal(value, key); }
    public Query equalTo(boolean value, String key) { return equal(value, key); }

    private Query equal(Object value, String key) {
        return start(value, key, false).end(value, key, false);
    }

    public Query limitToFirst(int limit) { return with(spec.withLimit(limit, false)); }

    public Query limitToLast(int limit) { return with(spec.withLimit(limit, true)); }
}
