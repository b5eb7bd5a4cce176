// Stand-in for the Firebase Realtime Database SDK (not the real SDK): the in-memory store behind one
// FirebaseDatabase. It keeps the value tree and the listeners; after each write it works out which
// listeners see a change and posts their calls to the main looper, as the real SDK delivers them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * No listener here ever receives onCancelled, because reads are never checked against any rules;
 * the real SDK calls it when a read is denied.
 */
final class Repo {
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object lastNode;
        List<String> lastKeys = Collections.emptyList();
        volatile boolean removed;

        Registration(Query query, ValueEventListener v, ChildEventListener c) {
            this.query = query;
            this.valueListener = v;
            this.childListener = c;
        }

        Object listener() { return valueListener != null ? valueListener : childListener; }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- reading ----

    synchronized DataSnapshot snapshot(Query query) {
        Object node = Nodes.getAt(root, query.path);
        List<String> keys = query.spec.select(node);
        // orderByChild/orderByValue with no bounds still gives the children in that order, as the real SDK does
        boolean keyOrder = query.spec.isDefault() && query.spec.orderBy == QuerySpec.BY_KEY;
        return new DataSnapshot(query.getRef(), query.spec.filter(node, keys), keyOrder ? null : keys);
    }

    // ---- writing ----

    synchronized void set(List<String> path, Object plain) {
        root = Nodes.setAt(root, path, 0, Nodes.fromPlain(plain));
        dispatch();
    }

    /**
     * Paths are applied in the map's iteration order, with no check for overlap. The real SDK
     * rejects an update where one path is an ancestor of another.
     */
    synchronized void update(List<String> base, Map<String, Object> plainByPath) {
        Object newRoot = root;
        for (Map.Entry<String, Object> e : plainByPath.entrySet()) {
            List<String> path = Nodes.concat(base, Nodes.parsePath(e.getKey()));
            newRoot = Nodes.setAt(newRoot, path, 0, Nodes.fromPlain(e.getValue()));
        }
        root = newRoot;
        dispatch();
    }

    synchronized void transaction(DatabaseReference ref, Transaction.Handler handler) {
        Object before = Nodes.getAt(root, ref.path);
        MutableData data = new MutableData(new MutableData.Holder(before), Collections.emptyList(), ref.getKey());
        Transaction.Result result;
        try {
            result = handler.doTransaction(data);
        } catch (RuntimeException e) {
            DataSnapshot s = snapshot(ref);
            post(() -> handler.onComplete(DatabaseError.fromException(e), false, s));
            return;
        }
        // A null result counts here as an abort with no error; the real SDK reports it to
        // onComplete as an error.
        boolean committed = result != null && result.success;
        if (committed) {
            root = Nodes.setAt(root, ref.path, 0, result.data.holder.node);
            dispatch();
        }
        DataSnapshot s = snapshot(ref);
        post(() -> handler.onComplete(null, committed, s));
    }

    // ---- listeners ----

    synchronized void addValueListener(Query query, ValueEventListener listener) {
        Registration r = new Registration(query, listener, null);
        registrations.add(r);
        DataSnapshot s = snapshot(query);
        r.lastNode = s.node;
        post(() -> { if (!r.removed) listener.onDataChange(s); });
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Registration r = new Registration(query, null, listener);
        registrations.add(r);
        deliverChildEvents(r);
    }

    void addSingleValueListener(Query query, ValueEventListener listener) {
        DataSnapshot s = snapshot(query);
        post(() -> listener.onDataChange(s));
    }

    synchronized void remove(Query query, Object listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.listener() == listener && r.query.path.equals(query.path)
                    && (query.spec.isDefault() && !query.spec.orderSet || r.query.spec.equals(query.spec))) {
                r.removed = true;
                registrations.remove(r);
            }
        }
    }

    private void dispatch() {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.valueListener != null) {
                DataSnapshot s = snapshot(r.query);
                if (Objects.equals(s.node, r.lastNode)) continue;
                r.lastNode = s.node;
                post(() -> { if (!r.removed) r.valueListener.onDataChange(s); });
            } else {
                deliverChildEvents(r);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliverChildEvents(Registration r) {
        DataSnapshot s = snapshot(r.query);
        if (Objects.equals(s.node, r.lastNode)) return;
        List<String> keys = r.query.spec.select(Nodes.getAt(root, r.query.path));
        Map<String, Object> oldChildren = r.lastNode instanceof Map ? (Map<String, Object>) r.lastNode : Collections.emptyMap();
        Map<String, Object> newChildren = s.node instanceof Map ? (Map<String, Object>) s.node : Collections.emptyMap();
        DatabaseReference ref = r.query.getRef();
        List<Runnable> calls = new ArrayList<>();
        for (String k : r.lastKeys) {
            if (!newChildren.containsKey(k)) {
                DataSnapshot gone = new DataSnapshot(ref.child(k), oldChildren.get(k), null);
                calls.add(() -> r.childListener.onChildRemoved(gone));
            }
        }
        Set<String> before = new HashSet<>(r.lastKeys);
        Map<String, Integer> oldIndex = new HashMap<>();
        List<String> kept = new ArrayList<>();
        for (String k : r.lastKeys) if (newChildren.containsKey(k)) kept.add(k);
        for (int i = 0; i < kept.size(); i++) oldIndex.put(kept.get(i), i);
        List<String> keptNew = new ArrayList<>();
        for (String k : keys) if (before.contains(k)) keptNew.add(k);
        String prev = null;
        // Events come key by key in query order, so moved and changed calls are mixed in with
        // added ones. The real SDK sends all removed events, then all added, then all moved, then
        // all changed.
        for (String k : keys) {
            DataSnapshot child = new DataSnapshot(ref.child(k), newChildren.get(k), null);
            String previous = prev;
            if (!before.contains(k)) {
                calls.add(() -> r.childListener.onChildAdded(child, previous));
            } else {
                boolean moved = !Objects.equals(oldIndex.get(k), keptNew.indexOf(k));
                if (moved) calls.add(() -> r.childListener.onChildMoved(child, previous));
                if (!Objects.equals(oldChildren.get(k), newChildren.get(k))) {
                    calls.add(() -> r.childListener.onChildChanged(child, previous));
                }
            }
            prev = k;
        }
        r.lastNode = s.node;
        r.lastKeys = keys;
        for (Runnable call : calls) post(() -> { if (!r.removed) call.run(); });
    }
}
