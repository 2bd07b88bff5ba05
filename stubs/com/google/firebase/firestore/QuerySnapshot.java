// Stand-in for Cloud Firestore (firebase-firestore is not served): the documents a query read at
// one time.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final Query query;
    private final List<DocumentSnapshot> documents;
    private final SnapshotMetadata metadata = new SnapshotMetadata(false, false);

    QuerySnapshot(Query query, List<DocumentSnapshot> documents) {
        this.query = query;
        this.documents = documents;
    }

    public Query getQuery() {
        return query;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public List<DocumentSnapshot> getDocuments() {
        return java.util.Collections.unmodifiableList(documents);
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySnapshot && query.equals(((QuerySnapshot) other).query)
                && documents.equals(((QuerySnapshot) other).documents);
    }

    @Override
    public int hashCode() {
        return query.hashCode() * 31 + documents.hashCode();
    }
}
