// Stand-in for Cloud Firestore (firebase-firestore is not served): a query of the in-process
// database; it reads every document directly in its collection, ordered by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(read());
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, FirebaseFirestore.MAIN_THREAD, this::read, listener);
    }

    private QuerySnapshot read() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.client.getCollection(path).entrySet()) {
            documents.add(new DocumentSnapshot(new DocumentReference(firestore, e.getKey()), e.getValue()));
        }
        return new QuerySnapshot(this, documents);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Query && path.equals(((Query) other).path) && firestore == ((Query) other).firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
