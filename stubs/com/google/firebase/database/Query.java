/*
 * Stand-in for Firebase Realtime Database's Query (the server is not served here): ordering by
 * key or by a child's value, limitToFirst / limitToLast, and value and child listeners on the
 * in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Order and limits can be set again or combined here: a second orderByChild replaces the first,
 * and limitToFirst and limitToLast both apply in turn. Firebase instead throws
 * IllegalArgumentException when a query gets a second orderBy call or a second limit.
 */
public class Query {

    /** Firebase's key order: integer keys first, by value, then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asInteger(a), y = asInteger(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final int limitToFirst;
    private final int limitToLast;

    Query(FirebaseDatabase database, String path, String orderByChild, int limitToFirst, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToFirst = limitToFirst;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, limitToFirst, limitToLast);
    }

    /**
     * A zero limit keeps no children and a negative one means no limit here, unlike Firebase,
     * which throws IllegalArgumentException for any limit that is not positive.
     */
    public Query limitToFirst(int limit) {
        return new Query(database, path, orderByChild, limit, limitToLast);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limitToFirst, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new Registration(this, listener, false, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(new Registration(this, listener, false, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new Registration(this, listener, true, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(path, listener, true);
    }

    DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** The children this query selects, in its order. */
    private List<Map.Entry<String, Object>> children() {
        Object node = database.read(path);
        if (!(node instanceof Map)) {
            return new ArrayList<>();
        }
        @SuppressWarnings("unchecked")
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderByChild != null) {
            children.sort((a, b) -> {
                int order = compareValues(DataSnapshot.descend(a.getValue(), orderByChild),
                        DataSnapshot.descend(b.getValue(), orderByChild));
                return order != 0 ? order : KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        if (limitToFirst >= 0 && children.size() > limitToFirst) {
            children = children.subList(0, limitToFirst);
        }
        if (limitToLast >= 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        return children;
    }

    /** The value this query sees: the node itself, or only the children its order and limits keep. */
    private Object value() {
        if (orderByChild == null && limitToFirst < 0 && limitToLast < 0) {
            return database.read(path);
        }
        Map<String, Object> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children()) {
            selected.put(child.getKey(), child.getValue());
        }
        return selected.isEmpty() ? null : selected;
    }

    /** Firebase's value order: null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    private static Long asInteger(String key) {
        try {
            return key.matches("-?\\d{1,10}") ? Long.valueOf(Integer.parseInt(key)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Any characters are accepted in a path here, unlike Firebase, which throws DatabaseException
     * for a path containing '.', '#', '$', '[' or ']'.
     */
    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    /**
     * One listener on one query; update() compares what it sees now with what it saw last. A
     * listener may be both kinds (FirebaseUI's is), so the kind it was added as is kept.
     */
    static final class Registration {
        final Query query;
        final Object listener;
        final boolean child;
        private final boolean once;
        boolean removed;
        private boolean started;
        private Object lastValue;
        private List<Map.Entry<String, Object>> lastChildren = new ArrayList<>();

        Registration(Query query, Object listener, boolean child, boolean once) {
            this.query = query;
            this.listener = listener;
            this.child = child;
            this.once = once;
        }

        void update() {
            if (!child) {
                Object value = query.value();
                if (started && Objects.equals(value, lastValue)) {
                    return;
                }
                started = true;
                lastValue = value;
                DataSnapshot snapshot = new DataSnapshot(query.getRef(), value);
                if (once) {
                    query.database.unregister(query.path, listener, false);
                }
                FirebaseDatabase.post(() -> {
                    if (!removed || once) {
                        ((ValueEventListener) listener).onDataChange(snapshot);
                    }
                });
            } else {
                diffChildren(new ArrayList<>(query.children()));
            }
        }

        private void diffChildren(List<Map.Entry<String, Object>> now) {
            Map<String, Object> before = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : lastChildren) {
                before.put(child.getKey(), child.getValue());
            }
            Map<String, Object> after = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : now) {
                after.put(child.getKey(), child.getValue());
            }
            lastChildren = now;
            ChildEventListener childListener = (ChildEventListener) listener;
            DatabaseReference ref = query.getRef();
            for (Map.Entry<String, Object> old : before.entrySet()) {
                if (!after.containsKey(old.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(old.getKey()), old.getValue());
                    FirebaseDatabase.post(() -> {
                        if (!removed) {
                            childListener.onChildRemoved(snapshot);
                        }
                    });
                }
            }
            List<String> keptBefore = new ArrayList<>(before.keySet());
            keptBefore.retainAll(after.keySet());
            List<String> keptAfter = new ArrayList<>(after.keySet());
            keptAfter.retainAll(before.keySet());
            String previous = null;
            for (Map.Entry<String, Object> child : now) {
                String key = child.getKey();
                DataSnapshot snapshot = new DataSnapshot(ref.child(key), child.getValue());
                String previousKey = previous;
                previous = key;
                if (!before.containsKey(key)) {
                    FirebaseDatabase.post(() -> {
                        if (!removed) {
                            childListener.onChildAdded(snapshot, previousKey);
                        }
                    });
                    continue;
                }
                boolean changed = !Objects.equals(before.get(key), child.getValue());
                boolean moved = keptBefore.indexOf(key) != keptAfter.indexOf(key);
                FirebaseDatabase.post(() -> {
                    if (!removed && changed) {
                        childListener.onChildChanged(snapshot, previousKey);
                    }
                    if (!removed && moved) {
                        childListener.onChildMoved(snapshot, previousKey);
                    }
                });
            }
        }
    }
}
