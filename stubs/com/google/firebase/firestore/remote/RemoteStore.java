// Stand-in for Cloud Firestore's internal remote store (firebase-firestore is not served). The
// in-process database is always reachable, so the state turns ONLINE once the first listen or read
// is served, as a real client's does when its watch stream answers, and OFFLINE once its network is
// disabled.
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.core.OnlineState;

public final class RemoteStore {
    private final OnlineStateTracker onlineStateTracker = new OnlineStateTracker();

    private volatile boolean networkEnabled = true;

    public void listen() {
        if (networkEnabled) onlineStateTracker.updateState(OnlineState.ONLINE);
    }

    public void disableNetwork() {
        networkEnabled = false;
        onlineStateTracker.updateState(OnlineState.OFFLINE);
    }
}
