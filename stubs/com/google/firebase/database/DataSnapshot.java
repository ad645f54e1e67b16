/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (the server is not served here): an
 * unchanging copy of a node, read as plain values or filled into a model class as Firebase does,
 * through its setters or public fields named after the node's keys.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getValue() here gives a map for any node with children, even one whose keys run 0, 1, 2 and so
 * on, unlike Firebase, which returns such array-like nodes as a List.
 */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), descend(value, path));
    }

    public boolean hasChild(String path) {
        return descend(value, path) != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                children.add(child((String) key));
            }
        }
        return children;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** A map of the children for a node with children, else the String, Long, Double or Boolean. */
    public Object getValue() {
        return plain(value);
    }

    public <T> T getValue(Class<T> type) {
        return convert(value, type);
    }

    static Object descend(Object node, String path) {
        for (String key : Query.segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object node, Class<T> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class || type.isInstance(node) && !(node instanceof Map)) {
            return (T) plain(node);
        }
        if (node instanceof Number && (type == Long.class || type == long.class)) {
            return (T) (Long) ((Number) node).longValue();
        }
        if (node instanceof Number && (type == Integer.class || type == int.class)) {
            return (T) (Integer) ((Number) node).intValue();
        }
        if (node instanceof Number && (type == Double.class || type == double.class)) {
            return (T) (Double) ((Number) node).doubleValue();
        }
        if (node instanceof Boolean && type == boolean.class) {
            return (T) node;
        }
        if (Map.class.isAssignableFrom(type) && node instanceof Map) {
            return (T) plain(node);
        }
        // A float or Float target reaches this throw, unlike Firebase's class mapper, which
        // converts a stored number to float.
        if (!(node instanceof Map) || type.isPrimitive() || type.getName().startsWith("java.")) {
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                    + " to " + type.getSimpleName());
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                set(object, (String) entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " cannot be filled: " + e);
        }
    }

    /** Sets a property through its setter or public field; a key the class lacks is passed over. */
    private static void set(Object object, String key, Object node) throws ReflectiveOperationException {
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equalsIgnoreCase("set" + key) && method.getParameterTypes().length == 1) {
                method.invoke(object, convert(node, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : object.getClass().getFields()) {
            if (field.getName().equals(key)) {
                field.set(object, convert(node, field.getType()));
                return;
            }
        }
    }
}
