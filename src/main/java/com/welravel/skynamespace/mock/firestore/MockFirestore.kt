/*
 * Keeps the whole database in one map from collection path to a map of document id to that
 * document's field map. document() hands out references that wrap those inner maps, creating empty
 * collections and documents on demand, so writes through a reference change this store directly.
 * Construction installs the logger into the shared mockFirestoreLogger and clears every subject in
 * MockDocumentReference.observables. The get and set operators resolve a document through its
 * parent collection, and looking up a missing collection creates it.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.SkyFirestore.CollectionReference
import com.welravel.skynamespace.db.firestore.SkyFirestore.DocumentReference
import com.welravel.skynamespace.db.firestore.SkyFirestore.Firestore
import com.welravel.skynamespace.db.firestore.SkyFirestore.Subscription
import com.welravel.skynamespace.db.firestore.SkyFirestore.WriteBatch
import com.welravel.skynamespace.extensions.getIdentityHashCode

class MockFirestore(var data: MutableMap<String, Any> = mutableMapOf(),
                    logger: SkyLogger = SkyNoOpLogger): Firestore {

    companion object {
        const val LOG_TAG = "MockFirestore"
    }

    init {
        // Both values are global, so the most recently built instance controls logging for all
        // mock classes and drops subjects that were created under earlier instances.
        mockFirestoreLogger = logger
        MockDocumentReference.observables.clear()
    }

    override fun batch(): WriteBatch {
        return MockWriteBatch()
    }

    override fun collection(collectionPath: String): CollectionReference {
        TODO("not implemented")
    }

    override fun document(documentPath: String): DocumentReference {
        mockFirestoreLogger.d(LOG_TAG, "$this 🌶 Looking for $documentPath")

        val reference = if (data.containsDocumentPath(documentPath)) {
            mockFirestoreLogger.d(LOG_TAG,"🌶 Found data for $documentPath - ${data.getDocumentPath(documentPath)} ${data.getIdentityHashCode()}")
            MockDocumentReference(documentPath, this, data.getDocumentPath(documentPath))
        } else {
            // look for parent
            if (documentPath.contains("/")) {
                // Example: "users/u1" gives parent key "users" and id "u1"; only the last segment
                // is dropped, so "a/b/c" looks up the key "a/b".
                val parentDocument = documentPath.split("/").dropLast(1).joinToString("/")
                mockFirestoreLogger.d(LOG_TAG, "$this 🌶 trying parent for $documentPath - $parentDocument")
                if (data.containsKey(parentDocument)) {

                    val parentCollection = data[parentDocument] as MutableMap<String, MutableMap<String, Any>>

                    // An absent document gets an empty map stored in its collection before it is
                    // wrapped, so later writes through the reference land in this store.
                    if (parentCollection[documentPath.split("/").last()] == null) {
                        parentCollection[documentPath.split("/").last()] = mutableMapOf<String, Any>()
                    }
                    val content = parentCollection[documentPath.split("/").last()]

                    if (documentPath.endsWith("name/dot/space/dot/manifest") || documentPath.endsWith("name/dot/space/dot/prefix")) {
                        mockFirestoreLogger.d(LOG_TAG,"🌶 parent data found for prefix / manifest")
                    } else {
                        mockFirestoreLogger.d(LOG_TAG,"🌶 parent data found ${parentCollection.getIdentityHashCode()} [${documentPath.split("/").last()}] [$parentCollection]")
                        mockFirestoreLogger.d(LOG_TAG,"🌶 creating DocumentRef with [$content] ${content.getIdentityHashCode()}")
                    }

                    MockDocumentReference(documentPath, this, content!!)

                } else {
                    mockFirestoreLogger.d(LOG_TAG,"🌶 no parent found!")
                    // With no collection under that key, both the collection and an empty document
                    // are created, so this branch never returns a reference with null data.
                    data[parentDocument] = mutableMapOf<String, Any>()
                    val newDocument = mutableMapOf<String, Any>()
                    (data[parentDocument] as MutableMap<String, Any>)[documentPath.split("/").last()] = newDocument
                    MockDocumentReference(documentPath, this, newDocument)
                }

            } else {
                mockFirestoreLogger.d(LOG_TAG,"🌶 No match for $documentPath")
                // A path without a slash has no parent to search, so the reference gets null data:
                // the callback getDocument reports an error, and the Single reports exists =
                // false.
                MockDocumentReference(documentPath, this, null)
            }
        }

        return reference
    }

    operator fun get(doc: DocumentReference): MutableMap<String, Any>? {
        // Looking up the parent creates an empty collection when it is missing, so a read can add
        // an entry to data; a document id with no entry returns null.
        val parentCollection = get(doc.getParent())
        mockFirestoreLogger.d(LOG_TAG, "🚨 doc get  $parentCollection")
        return parentCollection?.get(doc.documentID)
    }

    /**
     * Replaces the document's whole map rather than merging as MockDocumentReference.set does;
     * references already created keep the map they were given.
     */
    fun set(document: DocumentReference, value: MutableMap<String, Any>) {
        mockFirestoreLogger.d(LOG_TAG, "🚨 set $document")
        val parentCollection = get(document.getParent())
        mockFirestoreLogger.d(LOG_TAG, "🚨 set parent collection $parentCollection")
        parentCollection?.set(document.documentID, value)
    }

    operator fun get(collection: CollectionReference): MutableMap<String, MutableMap<String, Any>>? {
        mockFirestoreLogger.d(LOG_TAG, "🚨 looking for ${collection.path}")
        // After this step the key is always present, so the return value is non-null despite the
        // nullable type; the cast to the nested map type is unchecked.
        if (!data.containsKey(collection.path)) {
            mockFirestoreLogger.d(LOG_TAG, "🚨 creating ${collection.path}")
            data[collection.path] = mutableMapOf<String, Any>()
        }
        return data[collection.path] as MutableMap<String, MutableMap<String, Any>>
    }

    override fun storeSubscription(subscription: Subscription): StoreSubscription {
        TODO("not implemented")
    }
}
