// Stand-in for Cloud Firestore (firebase-firestore is not served): a collection of the in-process
// database, queried whole.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }
}
