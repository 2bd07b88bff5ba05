// Stand-in for Cloud Firestore (firebase-firestore is not served): removes a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
