// Stand-in for Cloud Firestore (not the real SDK): turns the app's objects into plain field values
// (strings, booleans, Long, Double, Timestamp, maps, lists); an object becomes a map of its public
// getters (getX/isX) and public fields, as the real SDK reads it.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {}

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        Object v = plain(data);
        if (!(v instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        return (Map<String, Object>) v;
    }

    static Object plain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp) return o;
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Double || o instanceof Float) return ((Number) o).doubleValue();
        if (o instanceof Date) return new Timestamp((Date) o);
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            // Map keys of any type are turned into strings with String.valueOf, while the real SDK
            // refuses maps with non-string keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put(String.valueOf(e.getKey()), plain(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) o) out.add(plain(item));
            return out;
        }
        // Annotations such as @Exclude, @PropertyName and @DocumentId are ignored here, so every
        // qualifying getter and public field is written under its own name, unlike the real SDK.
        Map<String, Object> out = new HashMap<>();
        try {
            for (Method m : o.getClass().getMethods()) {
                if (m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers())
                        || m.getParameterTypes().length != 0 || m.getReturnType() == Void.TYPE) continue;
                String n = m.getName();
                int prefix = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
                if (prefix == 0 || n.length() == prefix || !Character.isUpperCase(n.charAt(prefix))) continue;
                out.put(Character.toLowerCase(n.charAt(prefix)) + n.substring(prefix + 1), plain(m.invoke(o)));
            }
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) out.put(f.getName(), plain(f.get(o)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object: " + e);
        }
        return out;
    }
}
