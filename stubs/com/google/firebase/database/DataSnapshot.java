// Stand-in for the Firebase Realtime Database SDK (not the real SDK): an immutable copy of the data at
// a location (or of a query's result), read as plain values or mapped into the app's classes.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    final Object node;
    private final DatabaseReference ref;
    private final List<String> order; // query order of the children; null = key order

    DataSnapshot(DatabaseReference ref, Object node, List<String> order) {
        this.ref = ref;
        this.node = node;
        this.order = order;
    }

    public DatabaseReference getRef() { return ref; }

    public String getKey() { return ref.getKey(); }

    public boolean exists() { return node != null; }

    public Object getValue() { return Nodes.toPlain(node); }

    /**
     * This is always null because the store keeps no priorities, while the real snapshot returns
     * the priority set on the location.
     */
    public Object getPriority() { return null; }

    public <T> T getValue(Class<T> valueType) {
        @SuppressWarnings("unchecked")
        T value = (T) ValueMapper.convert(Nodes.toPlain(node), valueType);
        return value;
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        Type superType = t.getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)
                || ((ParameterizedType) superType).getRawType() != GenericTypeIndicator.class) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superType);
        }
        @SuppressWarnings("unchecked")
        T value = (T) ValueMapper.convert(Nodes.toPlain(node), ((ParameterizedType) superType).getActualTypeArguments()[0]);
        return value;
    }

    public DataSnapshot child(String path) {
        List<String> segments = Nodes.parsePath(path);
        return new DataSnapshot(ref.child(path), Nodes.getAt(node, segments), null);
    }

    public boolean hasChild(String path) {
        return Nodes.getAt(node, Nodes.parsePath(path)) != null;
    }

    public boolean hasChildren() { return node instanceof Map; }

    public long getChildrenCount() { return node instanceof Map ? ((Map<?, ?>) node).size() : 0; }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            Map<?, ?> children = (Map<?, ?>) node;
            Iterable<?> keys = order != null ? order : children.keySet();
            for (Object k : keys) out.add(new DataSnapshot(ref.child((String) k), children.get(k), null));
        }
        return out;
    }

    @Override public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
