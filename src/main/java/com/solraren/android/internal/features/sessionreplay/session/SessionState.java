/*
 * Immutable value made of a session id, a screen number and an int change reason; it is the type
 * handed to SessionStateListener. equals compares all three fields, while hashCode and toString
 * pass the reason through VisibilityStateMapper and SessionChangeReason.
 */
package com.solraren.android.internal.features.sessionreplay.session;

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.VisibilityStateMapper;

public final class SessionState {
    public final long sessionId;
    public final long screenNumber;
    public final int changeReason;

    public SessionState(long sessionId, long screenNumber, int changeReason) {
        this.sessionId = sessionId;
        this.screenNumber = screenNumber;
        this.changeReason = changeReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionState)) {
            return false;
        } else {
            SessionState that = (SessionState)o;
            if (this.sessionId != that.sessionId) {
                return false;
            } else if (this.screenNumber != that.screenNumber) {
                return false;
            } else {
                return this.changeReason == that.changeReason;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.sessionId);
        result = result * 31 + Long.hashCode(this.screenNumber);
        int reasonHash = this.changeReason;
        // A zero reason adds 0 without calling VisibilityStateMapper.hashOf, and any other reason
        // adds that helper's value. Equal states have equal reasons, so their hashes stay
        // consistent with equals.
        if (reasonHash == 0) {
            reasonHash = 0;
        } else {
            reasonHash = VisibilityStateMapper.hashOf(reasonHash);
        }

        return result * 31 + reasonHash;
    }

    @Override
    public String toString() {
        // The reason is shown through SessionChangeReason.describe rather than as its raw int.
        return "SessionState(sessionId=" + this.sessionId + ", screenNumber=" + this.screenNumber + ", changeReason=" + SessionChangeReason.describe(this.changeReason) + ")";
    }
}
