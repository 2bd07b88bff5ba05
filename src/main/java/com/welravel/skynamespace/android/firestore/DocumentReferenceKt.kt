/*
 * Casts to this module's DocumentReference to expose its native reference, so any other
 * implementation throws ClassCastException.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

val SkyFirestore.DocumentReference.documentReference: FirestoreDocumentReference
    @PublicImplementation get() = (this as DocumentReference).documentReference
