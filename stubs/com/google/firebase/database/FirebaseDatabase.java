/*
 * Stand-in for Firebase Realtime Database (a hosted server that is not served here): one
 * in-memory tree for the whole process, with real reads, writes, removals and listeners.
 * Events reach the listeners on the main thread, as Firebase delivers them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>(Query.KEY_ORDER);
    private final List<Query.Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A copy of the node at path, or null when nothing is stored there. */
    synchronized Object read(String path) {
        return copy(DataSnapshot.descend(root, path));
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>(Query.KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Replaces the node at path (null removes it), then tells every listener whose data changed. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        Object stored = toTree(value);
        List<String> keys = Query.segments(path);
        if (keys.isEmpty()) {
            root.clear();
            if (stored instanceof Map) {
                root.putAll((Map<String, Object>) stored);
            }
        } else {
            List<Map<String, Object>> parents = new ArrayList<>();
            Map<String, Object> node = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                parents.add(node);
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    if (stored == null) {
                        break;
                    }
                    next = new TreeMap<String, Object>(Query.KEY_ORDER);
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            if (stored == null) {
                node.remove(keys.get(keys.size() - 1));
                // Firebase keeps no empty nodes: drop the parents that this removal emptied.
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(keys.get(i));
                    node = parents.get(i);
                }
            } else {
                node.put(keys.get(keys.size() - 1), stored);
            }
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            registration.update();
        }
    }

    synchronized void register(Query.Registration registration) {
        registrations.add(registration);
        registration.update();
    }

    synchronized void unregister(String path, Object listener, boolean child) {
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.child == child
                    && registration.query.path.equals(path)) {
                registration.removed = true;
                registrations.remove(registration);
            }
        }
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    /** Copies a value given to setValue into the tree's own form: maps, Long, Double, Boolean, String. */
    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            boolean whole = !(value instanceof Double || value instanceof Float) || number == Math.rint(number);
            return whole ? (Object) ((Number) value).longValue() : (Object) number;
        }
        if (value instanceof Map) {
            Map<String, Object> node = new TreeMap<>(Query.KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName());
    }
}
