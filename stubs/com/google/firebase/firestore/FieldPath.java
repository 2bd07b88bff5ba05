// Stand-in for Cloud Firestore (firebase-firestore is not served): a path of field names into a
// document's nested maps.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) throw new IllegalArgumentException("Invalid field path: no field names");
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) throw new IllegalArgumentException("Invalid field path: empty field name");
        }
        return new FieldPath(Arrays.asList(fieldNames.clone()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && segments.equals(((FieldPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
