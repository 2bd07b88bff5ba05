// Stand-in for Cloud Firestore's internal online state tracker (firebase-firestore is not served):
// holds the field "state" that ReflectionFirebaseOnlineState reads.
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.core.OnlineState;

final class OnlineStateTracker {
    private volatile OnlineState state = OnlineState.UNKNOWN;

    void updateState(OnlineState newState) {
        state = newState;
    }
}
