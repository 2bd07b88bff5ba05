/*
 * Treats a Firestore document snapshot as a query document snapshot, delegating every
 * DocumentSnapshot member to a DocumentSnapshot wrapper.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

class QueryDocumentSnapshot(documentSnapshot: com.google.firebase.firestore.DocumentSnapshot): SkyFirestore.QueryDocumentSnapshot, SkyFirestore.DocumentSnapshot by DocumentSnapshot(documentSnapshot)
