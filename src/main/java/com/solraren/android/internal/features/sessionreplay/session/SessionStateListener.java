/*
 * Callback invoked with a SessionState when the session state changes.
 */
package com.solraren.android.internal.features.sessionreplay.session;

public interface SessionStateListener {
    void onSessionStateChanged(SessionState newSessionState);
}
