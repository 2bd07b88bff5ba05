// Stand-in for Cloud Firestore (firebase-firestore is not served): the entry point of a small
// in-process document database (core.FirestoreClient), one per FirebaseApp object. Listeners hear their
// snapshots on the main thread unless given an executor, as with the real SDK.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.core.FirestoreClient;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> instances = new IdentityHashMap<>();
    static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    final FirestoreClient client = new FirestoreClient();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore instance = instances.get(app);
        if (instance == null) {
            instance = new FirebaseFirestore();
            instances.put(app, instance);
        }
        return instance;
    }

    /** Takes the client off the network, as the real one's: its online state turns OFFLINE and stays so. */
    public Task<Void> disableNetwork() {
        client.disableNetwork();
        return Tasks.forResult(null);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, 1));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, checkPath(documentPath, 0));
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** A collection path has an odd number of segments, a document path an even one. */
    static String checkPath(String path, int parity) {
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) throw new IllegalArgumentException("Invalid path (empty segment): " + path);
        }
        if (segments.length % 2 != parity) {
            throw new IllegalArgumentException("Invalid " + (parity == 0 ? "document" : "collection")
                    + " reference, it has " + segments.length + " segments: " + path);
        }
        return path;
    }

    /** Delivers a first snapshot at once and a new one after each commit that changes what it reads. */
    <T> ListenerRegistration listen(String path, Executor executor, Supplier<T> read, EventListener<T> listener) {
        Registration<T> registration = new Registration<>(executor, read, listener);
        registration.unregister = client.addListener(path, registration);
        registration.onChange();
        return registration;
    }

    private static final class Registration<T> implements ListenerRegistration, FirestoreClient.ChangeListener {
        private final Executor executor;
        private final Supplier<T> read;
        private final EventListener<T> listener;
        private volatile boolean active = true;
        private T last;
        Runnable unregister;

        Registration(Executor executor, Supplier<T> read, EventListener<T> listener) {
            this.executor = executor;
            this.read = read;
            this.listener = listener;
        }

        @Override
        public void onChange() {
            T snapshot;
            synchronized (this) {
                snapshot = read.get();
                if (!active || snapshot.equals(last)) return;
                last = snapshot;
            }
            executor.execute(() -> {
                if (active) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            unregister.run();
        }
    }
}
