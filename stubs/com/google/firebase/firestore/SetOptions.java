// Stand-in for Cloud Firestore (firebase-firestore is not served): how set() merges into a document.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SetOptions {
    /** Null merges every field given; else only these field paths. */
    final List<List<String>> fields;

    private SetOptions(List<List<String>> fields) {
        this.fields = fields;
    }

    public static SetOptions merge() {
        return new SetOptions(null);
    }

    /** Each entry is a dotted field path. */
    public static SetOptions mergeFields(List<String> fields) {
        List<List<String>> paths = new ArrayList<>();
        for (String field : fields) paths.add(Arrays.asList(field.split("\\.")));
        return new SetOptions(paths);
    }
}
