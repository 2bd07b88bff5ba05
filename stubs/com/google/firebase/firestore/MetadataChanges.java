// Stand-in for Cloud Firestore (firebase-firestore is not served): whether listeners also hear
// metadata-only changes. The in-process database has none, so both give the same events.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
