// Stand-in for Cloud Firestore (firebase-firestore is not served): a snapshot's metadata. Writes
// to the in-process database are acknowledged at once, so no snapshot comes from a cache or waits
// on a pending write.
package com.google.firebase.firestore;

public final class SnapshotMetadata {
    private final boolean hasPendingWrites;
    private final boolean isFromCache;

    SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    public boolean hasPendingWrites() {
        return hasPendingWrites;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{hasPendingWrites=" + hasPendingWrites + ", isFromCache=" + isFromCache + "}";
    }
}
