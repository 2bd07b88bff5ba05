// Stand-in for Cloud Firestore's internal online state (firebase-firestore is not served);
// ReflectionFirebaseOnlineState reads it from RemoteStore's onlineStateTracker.
package com.google.firebase.firestore.core;

public enum OnlineState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
