/*
 * Wraps a FirebaseFirestore instance and hands out adapters for batches, collections and
 * documents, each built around the matching native object. It also supplies the logger, emoji and
 * component that namespaced logging uses.
 */
package com.welravel.skynamespace.android.firestore

import android.content.Context
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.firebase.firestore.FirebaseFirestore

class SkyFirestoreWrapper(
    private val firestore: FirebaseFirestore,
    appContext: Context? = null,
    override val logger: SkyLogger = SkyNoOpLogger
) : SkyFirestore.Firestore, NamespaceLogger {

    override val emoji: String = "\ud83d\udd25"
    override val component: NamespaceComponent
        get() = NamespaceComponent.FIRESTORE

    /**
     * Stores the context in the companion object, so all instances share it. Each new instance
     * overwrites it, and writes null when no context is given.
     */
    init {
        context = appContext
    }

    companion object {
        var context: Context? = null
    }

    override fun batch(): SkyFirestore.WriteBatch {
        return WriteBatch(firestore.batch())
    }

    /**
     * Passes this wrapper along so the reference can create further SkyFirestore objects from it.
     */
    override fun collection(collectionPath: String): SkyFirestore.CollectionReference {
        return CollectionReference(this, collectionPath, firestore.collection(collectionPath))
    }

    override fun document(documentPath: String): SkyFirestore.DocumentReference {
        return DocumentReference(this, firestore.document(documentPath), logger)
    }

    override fun storeSubscription(subscription: SkyFirestore.Subscription): StoreSubscription {
        TODO("not implemented")
    }
}
