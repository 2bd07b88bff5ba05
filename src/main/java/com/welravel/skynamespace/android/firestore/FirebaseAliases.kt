package com.welravel.skynamespace.android.firestore

/**
 * Names for the Firebase types whose simple names the wrappers of this package reuse.
 */
typealias FirebaseQuery = com.google.firebase.firestore.Query
/**
 * Each alias is the Firebase type itself, so values pass between wrappers and Firebase without
 * conversion.
 */
typealias FirebaseQuerySnapshot = com.google.firebase.firestore.QuerySnapshot
typealias FirestoreDocumentSnapshot = com.google.firebase.firestore.DocumentSnapshot
typealias FirestoreDocumentReference = com.google.firebase.firestore.DocumentReference
typealias FirebaseHttpsCallableResult = com.google.firebase.functions.HttpsCallableResult
