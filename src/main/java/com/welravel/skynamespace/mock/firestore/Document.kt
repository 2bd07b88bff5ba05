/*
 * Adds parentPath and parent accessors to document references; both cast to MockDocumentReference,
 * so other implementations throw ClassCastException.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

val SkyFirestore.DocumentReference.parentPath: String
    get() = (this as MockDocumentReference).parentPath

val SkyFirestore.DocumentReference.parent: SkyFirestore.CollectionReference
    get() = MockCollectionReference(firestore, parentPath)
