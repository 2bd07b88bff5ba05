// Stand-in for Cloud Firestore (firebase-firestore is not served): a document of the in-process
// database, read, written and listened to by its slash path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.batch().set(this, data, options).commit();
    }

    public Task<DocumentSnapshot> get() {
        // The task is complete on return, while the SDK's get() completes later, once the read is
        // served.
        return com.google.android.gms.tasks.Tasks.forResult(read());
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(FirebaseFirestore.MAIN_THREAD, metadataChanges, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges metadataChanges,
                                                    EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, executor, this::read, listener);
    }

    private DocumentSnapshot read() {
        return new DocumentSnapshot(this, firestore.client.getDocument(path));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && path.equals(((DocumentReference) other).path)
                && firestore == ((DocumentReference) other).firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
