// Stand-in for Cloud Firestore's client (firebase-firestore is not served): a small in-process
// document database. Documents are maps kept under their slash paths; a batch of mutations applies
// at once or not at all, and each change is handed to the listeners of its document and collection.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.remote.RemoteStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirestoreClient {

    /** Told after each commit that touches a document at or directly under its path. */
    public interface ChangeListener {
        void onChange();
    }

    /** One write: SET (with no mask, a merge of all fields, or the given field paths), UPDATE or DELETE. */
    public static final class Mutation {
        public static final int SET = 0, MERGE = 1, UPDATE = 2, DELETE = 3;
        final String path;
        final int kind;
        final Map<String, Object> data;
        final List<List<String>> fields;

        public Mutation(String path, int kind, Map<String, Object> data, List<List<String>> fields) {
            this.path = path;
            this.kind = kind;
            this.data = data;
            this.fields = fields;
        }
    }

    private final RemoteStore remoteStore = new RemoteStore();
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Map.Entry<String, ChangeListener>> listeners = new CopyOnWriteArrayList<>();

    public void disableNetwork() {
        remoteStore.disableNetwork();
    }

    public synchronized Map<String, Object> getDocument(String path) {
        remoteStore.listen();
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    /** The documents directly in the collection, ordered by path. */
    public synchronized TreeMap<String, Map<String, Object>> getCollection(String collectionPath) {
        remoteStore.listen();
        TreeMap<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) result.put(e.getKey(), copy(e.getValue()));
        }
        return result;
    }

    public Runnable addListener(String path, ChangeListener listener) {
        Map.Entry<String, ChangeListener> entry = new java.util.AbstractMap.SimpleImmutableEntry<>(path, listener);
        listeners.add(entry);
        return () -> listeners.remove(entry);
    }

    public void commit(List<Mutation> mutations) throws FirebaseFirestoreException {
        List<String> changed = new ArrayList<>();
        synchronized (this) {
            TreeMap<String, Map<String, Object>> next = new TreeMap<>(documents);
            for (Mutation m : mutations) {
                Map<String, Object> current = next.get(m.path);
                switch (m.kind) {
                    case Mutation.DELETE:
                        next.remove(m.path);
                        break;
                    case Mutation.SET:
                        next.put(m.path, copy(m.data));
                        break;
                    case Mutation.MERGE:
                        Map<String, Object> merged = current == null ? new LinkedHashMap<>() : copy(current);
                        if (m.fields == null) {
                            mergeInto(merged, m.data);
                        } else {
                            for (List<String> field : m.fields) setField(merged, field, copyValue(getField(m.data, field)));
                        }
                        next.put(m.path, merged);
                        break;
                    default:
                        if (current == null) {
                            throw new FirebaseFirestoreException("No document to update: " + m.path,
                                    FirebaseFirestoreException.Code.NOT_FOUND);
                        }
                        Map<String, Object> updated = copy(current);
                        for (Map.Entry<String, Object> e : m.data.entrySet()) {
                            List<String> field = new ArrayList<>();
                            for (String s : e.getKey().split("\\.")) field.add(s);
                            setField(updated, field, copyValue(e.getValue()));
                        }
                        next.put(m.path, updated);
                }
                changed.add(m.path);
            }
            documents.clear();
            documents.putAll(next);
        }
        for (Map.Entry<String, ChangeListener> entry : listeners) {
            for (String path : changed) {
                if (path.equals(entry.getKey()) || path.startsWith(entry.getKey() + "/")
                        && path.indexOf('/', entry.getKey().length() + 1) < 0) {
                    entry.getValue().onChange();
                    break;
                }
            }
        }
    }

    /** The value at the field path, or throws when a segment is missing. */
    public static Object getField(Map<String, Object> data, List<String> field) {
        Object value = data;
        for (String segment : field) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(segment)) {
                throw new IllegalArgumentException("Field '" + String.join(".", field) + "' is not in the data");
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void setField(Map<String, Object> data, List<String> field, Object value) {
        Map<String, Object> map = data;
        for (String segment : field.subList(0, field.size() - 1)) {
            Object inner = map.get(segment);
            if (!(inner instanceof Map)) {
                inner = new LinkedHashMap<String, Object>();
                map.put(segment, inner);
            }
            map = (Map<String, Object>) inner;
        }
        map.put(field.get(field.size() - 1), value);
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), copyValue(e.getValue()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) copyValue(data);
    }

    /** A deep copy of a document value: maps and lists are copied, other values are immutable. */
    public static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put((String) e.getKey(), copyValue(e.getValue()));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(copyValue(o));
            return list;
        }
        return value;
    }
}
