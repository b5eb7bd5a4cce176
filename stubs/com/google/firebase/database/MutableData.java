// Stand-in for the Firebase Realtime Database SDK (not the real SDK): the data a transaction reads and
// changes, a copy of one location (children share the copy).
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MutableData {
    static final class Holder {
        Object node;

        Holder(Object node) { this.node = node; }
    }

    final Holder holder;
    private final List<String> path; // below the transaction's location
    private final String key;

    MutableData(Holder holder, List<String> path, String key) {
        this.holder = holder;
        this.path = path;
        this.key = key;
    }

    private Object node() { return Nodes.getAt(holder.node, path); }

    public String getKey() { return key; }

    public boolean hasChildren() { return node() instanceof Map; }

    public boolean hasChild(String path) { return Nodes.getAt(node(), Nodes.parsePath(path)) != null; }

    public long getChildrenCount() { return node() instanceof Map ? ((Map<?, ?>) node()).size() : 0; }

    public MutableData child(String childPath) {
        List<String> segments = Nodes.parsePath(childPath);
        return new MutableData(holder, Nodes.concat(path, segments), segments.isEmpty() ? key : segments.get(segments.size() - 1));
    }

    public Iterable<MutableData> getChildren() {
        List<MutableData> out = new ArrayList<>();
        Object n = node();
        if (n instanceof Map) {
            for (Object k : ((Map<?, ?>) n).keySet()) out.add(child((String) k));
        }
        return out;
    }

    public Object getValue() { return Nodes.toPlain(node()); }

    public <T> T getValue(Class<T> valueType) {
        @SuppressWarnings("unchecked")
        T value = (T) ValueMapper.convert(Nodes.toPlain(node()), valueType);
        return value;
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        Type superType = t.getClass().getGenericSuperclass();
        // Unlike the real SDK, and unlike this package's DataSnapshot, this does not check that
        // the indicator directly extends GenericTypeIndicator.
        if (!(superType instanceof ParameterizedType)) throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superType);
        @SuppressWarnings("unchecked")
        T value = (T) ValueMapper.convert(Nodes.toPlain(node()), ((ParameterizedType) superType).getActualTypeArguments()[0]);
        return value;
    }

    public void setValue(Object value) {
        holder.node = Nodes.setAt(holder.node, path, 0, Nodes.fromPlain(ValueMapper.toPlain(value)));
    }
}
