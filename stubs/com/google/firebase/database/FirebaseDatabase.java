// Stand-in for the Firebase Realtime Database SDK, which no registry serves: an in-process tree
// database written from this project's callers (only the members they use).
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One tree for every user of the process. A node is a String, Long, Double, Boolean or a non-empty
 * TreeMap in Firebase key order; the tree is copy-on-write, so snapshots share nodes safely.
 * getInstance() starts an empty tree whenever the running Application instance changes (each
 * Robolectric test gets a new one). Listener callbacks and Task results are posted to the main
 * looper.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** Integer-like keys first, in numeric order, then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        boolean ia = isIntKey(a);
        boolean ib = isIntKey(b);
        if (ia && ib) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        if (ia != ib) {
            return ia ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static final TreeMap<String, Object> NO_CHILDREN = new TreeMap<>(KEY_ORDER);

    private final Application application;
    private Object root;
    private final List<ChildRegistration> childRegistrations = new ArrayList<>();

    private FirebaseDatabase(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseDatabase getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseDatabase(current);
        }
        return instance;
    }

    /** The tree lives only in memory; a repeated call is accepted. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path(Collections.<String>emptyList(), path));
    }

    // ---------------------------------------------------------------- tree

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof TreeMap ? ((TreeMap<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Applies every (absolute path, node) change at once, then raises the child events. */
    synchronized Task<Void> write(Map<List<String>, Object> changes) {
        for (Map.Entry<List<String>, Object> change : changes.entrySet()) {
            root = with(root, change.getKey(), 0, change.getValue());
        }
        for (ChildRegistration registration : childRegistrations) {
            registration.update(children(get(registration.path)));
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // This Task always succeeds on the next main-looper turn. The SDK completes it only once
        // the server has committed the write.
        post(() -> source.setResult(null));
        return source.getTask();
    }

    synchronized void readOnce(List<String> path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(path, get(path));
        post(() -> listener.onDataChange(snapshot));
    }

    synchronized void addChildListener(List<String> path, ChildEventListener listener) {
        ChildRegistration registration = new ChildRegistration(path, listener);
        childRegistrations.add(registration);
        registration.update(children(get(path)));
    }

    synchronized void removeChildListener(List<String> path, ChildEventListener listener) {
        for (Iterator<ChildRegistration> it = childRegistrations.iterator(); it.hasNext(); ) {
            ChildRegistration registration = it.next();
            if (registration.listener == listener && registration.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    private static Object with(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof TreeMap) {
            copy.putAll(children(node));
        }
        String key = path.get(index);
        Object child = with(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> children(Object node) {
        return node instanceof TreeMap ? (TreeMap<String, Object>) node : NO_CHILDREN;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A child listener and the children it last reported. */
    private static final class ChildRegistration {
        final List<String> path;
        final ChildEventListener listener;
        TreeMap<String, Object> reported = NO_CHILDREN;
        volatile boolean active = true;

        ChildRegistration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        void update(TreeMap<String, Object> now) {
            TreeMap<String, Object> before = reported;
            if (now == before) {
                return;
            }
            reported = now;
            for (Map.Entry<String, Object> old : before.entrySet()) {
                if (!now.containsKey(old.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(path(path, old.getKey()), old.getValue());
                    post(() -> {
                        if (active) listener.onChildRemoved(snapshot);
                    });
                }
            }
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                Object old = before.get(entry.getKey());
                if (entry.getValue().equals(old)) {
                    continue;
                }
                DataSnapshot snapshot = new DataSnapshot(path(path, entry.getKey()), entry.getValue());
                String previous = now.lowerKey(entry.getKey());
                boolean added = old == null;
                post(() -> {
                    if (!active) return;
                    if (added) {
                        listener.onChildAdded(snapshot, previous);
                    } else {
                        listener.onChildChanged(snapshot, previous);
                    }
                });
            }
        }
    }

    // ---------------------------------------------------------------- paths and values

    /** base plus the segments of path; empty segments (leading, trailing, doubled "/") are skipped. */
    static List<String> path(List<String> base, String path) {
        List<String> result = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                checkKey(segment, path);
                result.add(segment);
            }
        }
        return Collections.unmodifiableList(result);
    }

    private static void checkKey(String key, String path) {
        for (int i = 0; i < key.length(); i++) {
            if (".#$[]".indexOf(key.charAt(i)) >= 0) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    static boolean isIntKey(String key) {
        try {
            return String.valueOf(Integer.parseInt(key)).equals(key);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Turns a written value into a node: integral numbers become Long, maps nest, other objects are beans. */
    static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (!(value instanceof Double || value instanceof Float)) {
                return ((Number) value).longValue();
            }
            return d == Math.rint(d) && Math.abs(d) < 9.2e18 ? (Object) (long) d : (Object) d;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are turned into strings with String.valueOf here. The SDK
                // rejects maps with non-string keys with a DatabaseException.
                put(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                put(map, String.valueOf(i), list.get(i));
            }
        } else {
            // Only public getters are read here, so public fields are not written, unlike the SDK,
            // which serializes them too. A Java array, or an object with no getters, gives an
            // empty map and so null, which deletes the node. The SDK throws a DatabaseException in
            // both cases.
            for (Method method : value.getClass().getMethods()) {
                String key = getterKey(method);
                if (key != null) {
                    try {
                        put(map, key, method.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new DatabaseException("Failed to read " + method, e);
                    }
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(TreeMap<String, Object> map, String key, Object value) {
        // Map keys and getter names are checked only for the five characters forbidden in path
        // segments, so a key holding '/' is stored as one key. The SDK rejects such keys.
        checkKey(key, key);
        Object node = toNode(value);
        if (node != null) {
            map.put(key, node);
        }
    }

    /** "getTime" gives "time", "isX" (boolean) gives "x"; null for anything that is no bean getter. */
    private static String getterKey(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class || method.isAnnotationPresent(Exclude.class)) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && method.getReturnType() != void.class) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && method.getReturnType() == boolean.class) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return rest.isEmpty() ? null : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /**
     * Turns a node into what getValue() returns: HashMap, or ArrayList (with null holes) when all
     * keys are non-negative integers and the largest is below twice the child count.
     */
    static Object toValue(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> map = children(node);
        boolean array = true;
        int max = -1;
        for (String key : map.keySet()) {
            if (!isIntKey(key) || key.startsWith("-")) {
                array = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(key));
        }
        if (array && max < 2 * map.size()) {
            ArrayList<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                list.set(Integer.parseInt(entry.getKey()), toValue(entry.getValue()));
            }
            return list;
        }
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), toValue(entry.getValue()));
        }
        return result;
    }
}
