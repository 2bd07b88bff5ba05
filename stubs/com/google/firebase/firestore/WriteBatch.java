// Stand-in for Cloud Firestore (firebase-firestore is not served): writes that commit to the
// in-process database together, or not at all. Values are read as Firestore stores them: whole
// numbers as Long, other numbers as Double, dates as Timestamp, arrays as lists, objects as maps.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.FirestoreClient.Mutation;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Mutation> mutations = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        return add(new Mutation(documentRef.path, Mutation.SET, parseDocument(data), null));
    }

    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) {
        Map<String, Object> fields = parseDocument(data);
        if (options.fields != null) {
            for (List<String> field : options.fields) FirestoreClient.getField(fields, field);
        }
        return add(new Mutation(documentRef.path, Mutation.MERGE, fields, options.fields));
    }

    /** Keys are dotted field paths; the document must exist when the batch commits. */
    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        return add(new Mutation(documentRef.path, Mutation.UPDATE, parseDocument(data), null));
    }

    public WriteBatch delete(DocumentReference documentRef) {
        return add(new Mutation(documentRef.path, Mutation.DELETE, null, null));
    }

    public Task<Void> commit() {
        checkNotCommitted();
        committed = true;
        try {
            firestore.client.commit(mutations);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    private WriteBatch add(Mutation mutation) {
        checkNotCommitted();
        mutations.add(mutation);
        return this;
    }

    private void checkNotCommitted() {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parseDocument(Object data) {
        Object value = parse(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a suitable POJO object, but it was " + data);
        }
        return (Map<String, Object>) value;
    }

    private static Object parse(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Blob
                || value instanceof Timestamp || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new IllegalArgumentException("Invalid data. Map keys must be strings: " + e.getKey());
                map.put((String) e.getKey(), parse(e.getValue()));
            }
            return map;
        }
        // Object arrays are taken as lists here, while Firestore's mapper rejects arrays and asks
        // for lists.
        if (value instanceof Collection || value instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            for (Object o : value instanceof Collection ? (Collection<?>) value : java.util.Arrays.asList((Object[]) value)) list.add(parse(o));
            return list;
        }
        // Gson reads a POJO from its declared fields, private ones included, while Firestore's
        // mapper reads public getters and fields and honors its annotations.
        return parseJson(new Gson().toJsonTree(value));
    }

    private static Object parseJson(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) map.put(e.getKey(), parseJson(e.getValue()));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(parseJson(e));
            return list;
        }
        if (json.isJsonNull()) return null;
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
    }
}
