// Stand-in for the Firebase Realtime Database SDK (not the real SDK): what a Query asks for
// (ordering, bounds, limit) and how it picks and orders the children of a node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class QuerySpec {
    static final int BY_KEY = 0, BY_CHILD = 1, BY_VALUE = 2;
    static final String MIN_KEY = "[MIN_NAME]", MAX_KEY = "[MAX_NAME]";

    /** One end of a range: a value and a key (MIN_KEY/MAX_KEY when not given), and whether it is open. */
    static final class Bound {
        final Object value;
        final String key;
        final boolean exclusive;

        Bound(Object value, String key, boolean exclusive) {
            this.value = value;
            this.key = key;
            this.exclusive = exclusive;
        }

        @Override public boolean equals(Object o) {
            if (!(o instanceof Bound)) return false;
            Bound b = (Bound) o;
            return Objects.equals(value, b.value) && Objects.equals(key, b.key) && exclusive == b.exclusive;
        }

        @Override public int hashCode() { return Objects.hash(value, key, exclusive); }
    }

    final boolean orderSet;
    final int orderBy;
    final List<String> orderPath;
    final Bound start, end;
    final int limit;           // 0 = none
    final boolean limitFromEnd;

    /**
     * The default order here is by key. In the real SDK the default order is by priority, so a
     * startAt or endAt value given without an orderBy call is compared with child priorities there
     * but with child keys here.
     */
    static final QuerySpec DEFAULT = new QuerySpec(false, BY_KEY, Collections.emptyList(), null, null, 0, false);

    QuerySpec(boolean orderSet, int orderBy, List<String> orderPath, Bound start, Bound end, int limit, boolean limitFromEnd) {
        this.orderSet = orderSet;
        this.orderBy = orderBy;
        this.orderPath = orderPath;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.limitFromEnd = limitFromEnd;
    }

    QuerySpec withOrder(int by, List<String> path) {
        if (orderSet) throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        return new QuerySpec(true, by, path, start, end, limit, limitFromEnd);
    }

    QuerySpec withStart(Bound b) {
        if (start != null) throw new IllegalArgumentException("Can't call startAt(), startAfter() or equalTo() multiple times");
        return new QuerySpec(orderSet, orderBy, orderPath, b, end, limit, limitFromEnd);
    }

    QuerySpec withEnd(Bound b) {
        if (end != null) throw new IllegalArgumentException("Can't call endAt(), endBefore() or equalTo() multiple times");
        return new QuerySpec(orderSet, orderBy, orderPath, start, b, limit, limitFromEnd);
    }

    QuerySpec withLimit(int n, boolean fromEnd) {
        if (n <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        if (limit != 0) throw new IllegalArgumentException("Can't call limitToFirst/limitToLast on query with previously set limit!");
        return new QuerySpec(orderSet, orderBy, orderPath, start, end, n, fromEnd);
    }

    boolean isDefault() {
        return start == null && end == null && limit == 0;
    }

    /** The value a child is sorted by. */
    @SuppressWarnings("unchecked")
    private Object sortValue(String key, Object child) {
        if (orderBy == BY_CHILD) return Nodes.getAt(child, orderPath);
        if (orderBy == BY_VALUE) return child;
        return key;
    }

    private int compare(Object va, String ka, Object vb, String kb) {
        if (orderBy != BY_KEY) {
            int c = Nodes.compareValues(va, vb);
            if (c != 0) return c;
        }
        return compareKeys(ka, kb);
    }

    private static int compareKeys(String a, String b) {
        if (a.equals(b)) return 0;
        if (a.equals(MIN_KEY) || b.equals(MAX_KEY)) return -1;
        if (b.equals(MIN_KEY) || a.equals(MAX_KEY)) return 1;
        return Nodes.KEY_ORDER.compare(a, b);
    }

    /** The keys of node's children that the query keeps, in query order. */
    @SuppressWarnings("unchecked")
    List<String> select(Object node) {
        List<String> keys = new ArrayList<>();
        if (!(node instanceof Map)) return keys;
        Map<String, Object> children = (Map<String, Object>) node;
        for (Map.Entry<String, Object> e : children.entrySet()) {
            String k = e.getKey();
            Object v = sortValue(k, e.getValue());
            if (start != null) {
                int c = orderBy == BY_KEY ? compareKeys(k, String.valueOf(start.value)) : compare(v, k, start.value, start.key);
                if (c < 0 || (c == 0 && start.exclusive)) continue;
            }
            if (end != null) {
                int c = orderBy == BY_KEY ? compareKeys(k, String.valueOf(end.value)) : compare(v, k, end.value, end.key);
                if (c > 0 || (c == 0 && end.exclusive)) continue;
            }
            keys.add(k);
        }
        Comparator<String> order = (a, b) -> compare(sortValue(a, children.get(a)), a, sortValue(b, children.get(b)), b);
        keys.sort(order);
        if (limit > 0 && keys.size() > limit) {
            keys = limitFromEnd ? new ArrayList<>(keys.subList(keys.size() - limit, keys.size()))
                    : new ArrayList<>(keys.subList(0, limit));
        }
        return keys;
    }

    /** The node with only the selected children (the node itself for a plain reference). */
    @SuppressWarnings("unchecked")
    Object filter(Object node, List<String> keys) {
        if (isDefault() || !(node instanceof Map)) return isDefault() ? node : null;
        Map<String, Object> children = (Map<String, Object>) node;
        TreeMap<String, Object> out = new TreeMap<>(Nodes.KEY_ORDER);
        for (String k : keys) out.put(k, children.get(k));
        return out.isEmpty() ? null : Collections.unmodifiableSortedMap(out);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof QuerySpec)) return false;
        QuerySpec q = (QuerySpec) o;
        return orderSet == q.orderSet && orderBy == q.orderBy && orderPath.equals(q.orderPath)
                && Objects.equals(start, q.start) && Objects.equals(end, q.end)
                && limit == q.limit && limitFromEnd == q.limitFromEnd;
    }

    @Override public int hashCode() { return Objects.hash(orderBy, orderPath, start, end, limit, limitFromEnd); }
}
