// Stand-in for the Firebase Realtime Database SDK (not the real SDK): the value tree kept in memory.
// A node is null (absent), a leaf (String, Long, Double, Boolean) or an unmodifiable sorted map of
// non-null children, never empty. Writes copy the path they change, so old snapshots keep their data.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Nodes {
    private Nodes() {}

    /** Keys that read as 32-bit integers come first, by number; the rest follow as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        if (a.equals(b)) return 0;
        Integer ia = tryParseInt(a), ib = tryParseInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    static Integer tryParseInt(String s) {
        if (s.isEmpty() || s.length() > 11) return null;
        if (!s.matches("-?(0|[1-9][0-9]*)") || s.equals("-0")) return null;
        long v = Long.parseLong(s);
        return (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE) ? null : (int) v;
    }

    static List<String> parsePath(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String seg : path.split("/")) {
            if (seg.isEmpty()) continue;
            for (char c : seg.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                    throw new DatabaseException("Invalid Firebase Database path: " + path
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            out.add(seg);
        }
        return out;
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return Collections.unmodifiableList(out);
    }

    static String pathString(List<String> path) {
        return path.isEmpty() ? "/" : "/" + String.join("/", path);
    }

    /** Turns a plain value (maps, lists, numbers, strings, booleans) into a node. */
    @SuppressWarnings("unchecked")
    static Object fromPlain(Object v) {
        if (v == null) return null;
        if (v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new DatabaseException("Invalid value: NaN and Infinity are not supported");
            }
            // As the server gives it back: a whole number reads as a Long.
            if (d == Math.rint(d) && Math.abs(d) < 9.0e15) return (long) d;
            return d;
        }
        if (v instanceof Map) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                String key = String.valueOf(e.getKey());
                if (key.isEmpty() || key.contains("/") || parsePath(key).size() != 1) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                Object child = fromPlain(e.getValue());
                if (child != null) children.put(key, child);
            }
            return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
        }
        if (v instanceof List) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            List<Object> list = (List<Object>) v;
            for (int i = 0; i < list.size(); i++) {
                Object child = fromPlain(list.get(i));
                if (child != null) children.put(String.valueOf(i), child);
            }
            return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
        }
        throw new DatabaseException("Failed to parse node with class " + v.getClass());
    }

    /** The plain Java value of a node: HashMap, ArrayList (for array-like keys), or a leaf. */
    @SuppressWarnings("unchecked")
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> children = (Map<String, Object>) node;
        int maxKey = -1;
        boolean allInts = true;
        for (String key : children.keySet()) {
            Integer i = tryParseInt(key);
            if (i == null || i < 0) { allInts = false; break; }
            maxKey = Math.max(maxKey, i);
        }
        if (allInts && maxKey < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxKey + 1, null));
            for (Map.Entry<String, Object> e : children.entrySet()) {
                list.set(Integer.parseInt(e.getKey()), toPlain(e.getValue()));
            }
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : children.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Object getAt(Object node, List<String> path) {
        for (String seg : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(seg);
        }
        return node;
    }

    /** A copy of node with value placed at path (null removes; empty parents vanish). */
    @SuppressWarnings("unchecked")
    static Object setAt(Object node, List<String> path, int from, Object value) {
        if (from == path.size()) return value;
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) children.putAll((Map<String, Object>) node);
        String key = path.get(from);
        Object child = setAt(children.get(key), path, from + 1, value);
        if (child == null) children.remove(key); else children.put(key, child);
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }

    /** Firebase's order of values: absent, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return ((Boolean) v) ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
