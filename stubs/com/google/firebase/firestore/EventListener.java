// Stand-in for Cloud Firestore (firebase-firestore is not served): a snapshot listener.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
