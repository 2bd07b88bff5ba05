// Stand-in for Cloud Firestore (firebase-firestore is not served): a document as read at one time;
// a missing document has no data.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;
    private final SnapshotMetadata metadata = new SnapshotMetadata(false, false);

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirestoreClient.copyValue(data);
    }

    /** The value at the field path, or null when the document or a segment is missing. */
    public Object get(FieldPath fieldPath) {
        if (data == null) return null;
        try {
            return FirestoreClient.copyValue(FirestoreClient.getField(data, fieldPath.segments));
        } catch (IllegalArgumentException missing) {
            return null;
        }
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && reference.equals(((DocumentSnapshot) other).reference)
                && Objects.equals(data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return reference.hashCode() * 31 + Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.path + ", metadata=" + metadata + ", doc=" + data + "}";
    }
}
