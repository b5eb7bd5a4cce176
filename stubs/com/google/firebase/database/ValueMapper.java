// Stand-in for the Firebase Realtime Database SDK (not the real SDK): turns the app's values into
// plain maps/lists/leaves and back, the way the real SDK's class mapper does: a class's properties
// are its public getters (getX/isX) and public fields; reading back needs a no-argument constructor
// and sets each property by its setter, else by its field.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ValueMapper {
    private ValueMapper() {}

    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    // ---- writing ----

    static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Number) {
            if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte
                    || o instanceof Double || o instanceof Float) return o;
            throw new DatabaseException("Numbers of type " + o.getClass().getSimpleName() + " are not supported, please use an int, long, float or double");
        }
        if (o instanceof Character) throw new DatabaseException("Characters are not supported, please use Strings");
        if (o instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), toPlain(e.getValue()));
            }
            return out;
        }
        if (o instanceof Collection) {
            if (!(o instanceof List)) throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) o) out.add(toPlain(item));
            return out;
        }
        if (o.getClass().isArray()) throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        if (o instanceof Enum) return ((Enum<?>) o).name();
        return bean(o.getClass()).serialize(o);
    }

    // ---- reading ----

    static Object convert(Object plain, Type type) {
        if (plain == null) return null;
        if (type instanceof Class) return convertToClass(plain, (Class<?>) type);
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || raw == Collection.class || raw == Iterable.class) {
                if (!(plain instanceof List)) throw new DatabaseException("Expected a List while deserializing, but got a " + plain.getClass());
                List<Object> out = new ArrayList<>();
                for (Object item : (List<?>) plain) out.add(convert(item, p.getActualTypeArguments()[0]));
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Type keyType = p.getActualTypeArguments()[0];
                if (keyType != String.class && !(keyType instanceof WildcardType)) {
                    throw new DatabaseException("Only Maps with string keys are supported, but found Map with key type " + keyType);
                }
                if (!(plain instanceof Map)) throw new DatabaseException("Expected a Map while deserializing, but got a " + plain.getClass());
                Map<String, Object> out = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) plain).entrySet()) {
                    out.put((String) e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return out;
            }
            // Type arguments of any other generic class are dropped here. Its fields of type T
            // then get the same unconverted value as in the TypeVariable case below.
            return convertToClass(plain, raw);
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return convert(plain, upper.length > 0 ? upper[0] : Object.class);
        }
        // A type variable leaves the value unconverted. The real mapper resolves it from the
        // bean's parameterized type, so a field of type T in a class read as Holder<Item> becomes
        // an Item there but stays a plain map here.
        if (type instanceof TypeVariable) return plain;
        if (type instanceof GenericArrayType) throw new DatabaseException("Generic Arrays are not supported, please use Lists instead");
        throw new DatabaseException("Unknown type encountered: " + type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convertToClass(Object o, Class<?> c) {
        if (c == Object.class) return o;
        if (c == String.class) {
            if (o instanceof String) return o;
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to String");
        }
        if (c == Boolean.class || c == boolean.class) {
            if (o instanceof Boolean) return o;
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to boolean");
        }
        if (c == Integer.class || c == int.class) {
            double d = number(o, "int").doubleValue();
            if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + d + ". Did you mean to use a long or double instead of an int?");
            }
            return ((Number) o).intValue();
        }
        if (c == Long.class || c == long.class) {
            Number n = number(o, "long");
            if (n instanceof Double && (n.doubleValue() < Long.MIN_VALUE || n.doubleValue() > Long.MAX_VALUE)) {
                throw new DatabaseException("Numeric value out of 64-bit long range: " + n + ". Did you mean to use a double instead of a long?");
            }
            return n.longValue();
        }
        if (c == Double.class || c == double.class) return number(o, "double").doubleValue();
        if (c == Float.class || c == float.class) return number(o, "float").floatValue();
        if (c == Short.class || c == short.class || c == Byte.class || c == byte.class || c == Character.class || c == char.class) {
            throw new DatabaseException("Deserializing values to " + c.getSimpleName() + " is not supported");
        }
        if (c.isArray()) throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        if (c.isEnum()) {
            if (!(o instanceof String)) throw new DatabaseException("Expected a String while deserializing to enum " + c + " but got a " + o.getClass());
            for (Object constant : c.getEnumConstants()) {
                if (((Enum) constant).name().equals(o)) return constant;
            }
            throw new DatabaseException("Could not find enum value of " + c.getName() + " for value \"" + o + "\"");
        }
        if (List.class.isAssignableFrom(c) || c == Collection.class || c == Iterable.class) {
            if (o instanceof List) return new ArrayList<>((List<?>) o);
            throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
        }
        if (Map.class.isAssignableFrom(c)) {
            if (o instanceof Map) return new HashMap<>((Map<?, ?>) o);
            throw new DatabaseException("Expected a Map while deserializing, but got a " + o.getClass());
        }
        if (c.isInterface() || Modifier.isAbstract(c.getModifiers())) {
            throw new DatabaseException("Class " + c.getName() + " cannot be deserialized: it is abstract or an interface");
        }
        if (!(o instanceof Map)) {
            throw new DatabaseException("Can't convert object of type " + o.getClass().getName() + " to type " + c.getName());
        }
        return bean(c).deserialize((Map<String, Object>) o);
    }

    private static Number number(Object o, String target) {
        if (o instanceof Number) return (Number) o;
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to " + target);
    }

    private static Bean bean(Class<?> c) {
        Bean b = BEANS.get(c);
        if (b == null) {
            b = new Bean(c);
            BEANS.put(c, b);
        }
        return b;
    }

    private static final class Bean {
        final Class<?> clazz;
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();
        final Map<String, String> names = new HashMap<>(); // lower-case name -> property name
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();

        Bean(Class<?> c) {
            clazz = c;
            for (Method m : c.getMethods()) {
                if (m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers())
                        || m.getParameterTypes().length != 0 || m.getReturnType() == Void.TYPE
                        || m.isBridge() || m.isSynthetic()) continue;
                String name = propertyName(m.getName(), "get", "is");
                if (name == null) continue;
                // A second getter for the same property, such as getFoo and isFoo, replaces the
                // first here; the real mapper throws on conflicting getters.
                getters.put(name, m);
                names.put(name.toLowerCase(Locale.US), name);
            }
            for (Field f : c.getFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.getDeclaringClass() == Object.class) continue;
                publicFields.put(f.getName(), f);
                names.put(f.getName().toLowerCase(Locale.US), f.getName());
            }
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Method m : k.getDeclaredMethods()) {
                    if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 1
                            || m.getReturnType() != Void.TYPE || m.isBridge() || m.isSynthetic()) continue;
                    String name = propertyName(m.getName(), "set");
                    if (name == null) continue;
                    String known = names.get(name.toLowerCase(Locale.US));
                    if (known != null && !setters.containsKey(known)) {
                        m.setAccessible(true);
                        setters.put(known, m);
                    }
                }
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    String known = names.get(f.getName().toLowerCase(Locale.US));
                    if (known != null && known.equals(f.getName()) && !fields.containsKey(known)) {
                        f.setAccessible(true);
                        fields.put(known, f);
                    }
                }
            }
        }

        private static String propertyName(String method, String... prefixes) {
            for (String p : prefixes) {
                if (method.startsWith(p) && method.length() > p.length()) {
                    char[] chars = method.substring(p.length()).toCharArray();
                    if (!Character.isUpperCase(chars[0]) && chars[0] != '_') return null;
                    for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                        chars[i] = Character.toLowerCase(chars[i]);
                    }
                    return new String(chars);
                }
            }
            return null;
        }

        Map<String, Object> serialize(Object o) {
            // A class with no getters or public fields gives an empty map here; the real mapper
            // throws because it finds no properties to serialize.
            Map<String, Object> out = new HashMap<>();
            try {
                for (Map.Entry<String, Method> e : getters.entrySet()) {
                    out.put(e.getKey(), toPlain(e.getValue().invoke(o)));
                }
                for (Map.Entry<String, Field> e : publicFields.entrySet()) {
                    if (!out.containsKey(e.getKey())) out.put(e.getKey(), toPlain(e.getValue().get(o)));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Failed to serialize " + clazz.getName() + ": " + e);
            }
            return out;
        }

        Object deserialize(Map<String, Object> values) {
            Object instance;
            try {
                Constructor<?> ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                instance = ctor.newInstance();
            } catch (NoSuchMethodException e) {
                throw new DatabaseException("Class " + clazz.getName() + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not create an instance of " + clazz.getName() + ": " + e);
            }
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String name = e.getKey();
                try {
                    Method setter = setters.get(name);
                    if (setter != null) {
                        Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                        if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(instance, v);
                        continue;
                    }
                    Field field = fields.get(name);
                    if (field == null) field = publicFields.get(name);
                    if (field != null) {
                        Object v = convert(e.getValue(), field.getGenericType());
                        if (v != null || !field.getType().isPrimitive()) field.set(instance, v);
                        continue;
                    }
                    Log.w("ClassMapper", "No setter/field for " + name + " found on class " + clazz.getName());
                } catch (ReflectiveOperationException ex) {
                    throw new DatabaseException("Could not set " + name + " on " + clazz.getName() + ": " + ex);
                }
            }
            return instance;
        }
    }
}
