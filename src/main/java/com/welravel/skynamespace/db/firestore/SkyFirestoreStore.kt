/*
 * Reads and subscribes to data in a Firestore database on behalf of the namespace's Store
 * contract, turning tagged Paths into document or collection lookups. One-shot reads (getFrom,
 * getEach) return a Single, while live subscriptions (subscribe) return a ParallelFlowable of
 * StoreResult values produced by SnapshotResult.handle. Document subscriptions are shared through
 * the FirestoreSubscriptions registry, so later callers for the same Path reuse the stream created
 * by the first caller. The private handle* helpers turn a document or query snapshot into a list
 * of ids or field values plus TaggedKeyMetadata, and existingPath resolves where an item lives
 * inside each document of a collection.
 */
package com.welravel.skynamespace.db.firestore

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.SnapshotResult
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.db.handle
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.isAncestorOf
import com.welravel.skynamespace.tag.isCollectionIdOf
import com.welravel.skynamespace.tag.unaryMinus

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

/**
 * Firestore implementation of [Store].
 *
 *
 * @property firestore [SkyFirestore.Firestore] database implementation.
 */
internal open class SkyFirestoreStore constructor(
    override val logger: SkyLogger = SkyNoOpLogger,
    private val firestore: SkyFirestore.Firestore
) : Store, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.STORE

    /**
     * Wraps an IllegalArgumentException raised while building a Firestore reference into an error
     * result, tagging its metadata with the negated target path so callers still see which path
     * failed.
     */
    private fun buildError(ex: IllegalArgumentException, toPath: Path): StoreResult = StoreResult.Error(
        ResultError.Other(ex),
        TaggedKeyMetadata(toPath.unaryMinus(), ex)
    )

    /**
     * Resolves the item's full Path once the collection's id tag is bound to this snapshot's
     * document ID, working on a copy so the caller's indices map is left unchanged. The check
     * throws IllegalStateException unless the item lives directly in that document; for example,
     * collection "users" and document ID "u1" require the item document to be exactly "users/u1".
     */
    private fun existingPath(
            item: TagInfo,
            collection: Path,
            tagInfo: TagInfo,
            indices: Map<TagInfo, String>,
            documentSnapshot: SkyFirestore.QueryDocumentSnapshot
    ): Path {
        val map = indices.toMutableMap()
        map[tagInfo] = documentSnapshot.documentID

        debug { "existingPath: $documentSnapshot $map" }

        val itemDocumentPath = item.path(map)
        check(itemDocumentPath.document == "${collection.collection}/${documentSnapshot.documentID}") {
            "sky.store.returns.each is not yet supported for document collections inside document collections, which is what $item is relative to ${collection.tag}."
        }

        return itemDocumentPath
    }

    private fun getPathObservable(
        toPath: Path,
        identityHashCode: String
    ): ParallelFlowable<StoreResult> {

        var obs: ParallelFlowable<StoreResult>

        // Document streams are cached per Path, so each Firestore listener is opened only once.
        // Any later subscriber gets the stored flow, mapped through handle for this path.
        if (FirestoreSubscriptions.hasObservable(toPath)) {
            debug { "\uD83C\uDF84 -- Existing observable for $identityHashCode" }
            debug { "\uD83E\uDD8A subscribe: Got observable for ${toPath.string} " + "- to document ${toPath.document} for $identityHashCode" }
            // The non-null assertion relies on the hasObservable check just above, made while
            // subscribe holds this instance's lock.
            obs = FirestoreSubscriptions.getObservable(toPath)!!.second.map { result ->
                debug { "\uD83C\uDF84 result [" + toPath + "] [" + (result.get.snapshot() as SkyFirestore.DocumentSnapshot).metadata + "] [" + (result.get.snapshot() as SkyFirestore.DocumentSnapshot) + "]" }
                result.handle(toPath)
            }
        } else {
            debug { "\uD83E\uDD8A subscribe: Creating observable for ${toPath.string} " + "- to document ${toPath.document} for $identityHashCode" }
            // firestore.document can reject a malformed path with IllegalArgumentException. That
            // case is caught below and becomes a single error result instead of a thrown
            // exception.
            try {
                val documentReference = firestore.document(toPath.document)
                val subject = documentReference.subscribe()
                val observable = subject
                    .doOnError { e -> err(e) { "getPathObservable - get - onError - [" + toPath.string + " - to document ${toPath.document}] $e" } }
                    .doAfterTerminated { debug { "**** \uD83C\uDF08 disposing observable for [${toPath.document}]" } }
                    .doOnComplete { debug { "**** \uD83C\uDF08 onComplete observable for [${toPath.document}]" } }
                    .map<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>> { result -> SnapshotResult.Snapshot(result) }
                debug { "\uD83C\uDF84 -- New observable [" + toPath.document + "] " + subject.identityHashCode }

                // Registering before returning lets the next subscribe call for the same Path take
                // the branch above instead of opening a second listener.
                FirestoreSubscriptions.addObservable(toPath, documentReference, observable)
                obs = observable.map { result ->
                    debug { "\uD83C\uDF84 new observer result [" + toPath + "] [" + (result.get.snapshot() as SkyFirestore.DocumentSnapshot).metadata + "] [" + (result.get.snapshot() as SkyFirestore.DocumentSnapshot) + "]" }
                    result.handle(toPath)
                }
            } catch (ex: IllegalArgumentException) {
                // The error result is emitted as a one-item ParallelFlowable so the return type
                // matches the subscription branch.
                obs = Flowable.just(buildError(ex, toPath)).parallel()
            }
        }
        return obs
    }

    /**
     * Builds a callback for a document whose field at collection.field is a map keyed by
     * collection ids. It reports either those keys or the item's value under each key through
     * onSuccess, and any exception through onError instead of throwing.
     */
    private fun handleDocument(
        item: TagInfo,
        collection: Path,
        onSuccess: (Pair<List<Any>, Metadata>) -> Unit,
        onError: (Exception) -> Unit
    ) = { result: SnapshotResult<*, *> ->
        try {
            val snapshot = result.get.snapshot() as SkyFirestore.DocumentSnapshot
            val fieldValue = snapshot.get(collection.field)

            // A missing field or a non-map value gives an empty key set, so the result is an empty
            // list rather than an error.
            val keys = ((fieldValue as? Map<String, Any>) ?: emptyMap()).keys
            val metadata = TaggedKeyMetadata(collection.unaryMinus(), snapshot.metadata)

            if (item.isCollectionIdOf(collection.tag)) {
                onSuccess(Pair(keys.toList(), metadata))
            } else {
                val collectionId = collection.tag["id"] ?: throw IllegalArgumentException("Tag $collection does not have a child 'id'")
                val indices = collection.context.toMutableMap()
                // One mutable indices map is reused: each key overwrites the id binding before
                // item.path is built. Keys whose item field is absent are dropped by mapNotNull,
                // so the list can be shorter than the key set.
                val items = keys.mapNotNull { key ->
                    indices[collectionId] = key
                    snapshot.get(item.path(indices).field)
                }

                onSuccess(Pair(items, metadata))
            }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    /**
     * Callback form of the query-snapshot handler, with one document per collection entry. It
     * reports document IDs when the item is the collection's id, otherwise each document's value
     * for the item, and routes exceptions to onError.
     */
    private fun handleDocumentCollection(
        item: TagInfo,
        collection: Path,
        onSuccess: (Pair<List<Any>, Metadata>) -> Unit,
        onError: (Exception) -> Unit
    ) = { result: SnapshotResult<*, *> ->
        debug { "handleDocumentCollection **" }

        try {
            val snapshot = result.get.snapshot() as SkyFirestore.QuerySnapshot

            if (item.isCollectionIdOf(collection.tag)) {
                debug { "handleDocumentCollection ** isCollectionIdOf - $snapshot" }
                val ids = snapshot.documents.map { it.documentID }
                val metadata = TaggedKeyMetadata(collection.unaryMinus(), snapshot.metaData)
                onSuccess(Pair(ids, metadata))
            } else {
                debug { "handleDocumentCollection ** else - $snapshot" }
                val collectionId =
                    collection.tag["id"] ?: throw IllegalArgumentException("Tag $collection does not have a child 'id'")
                // The item's field path is resolved from the first document only and reused for
                // the rest. existingPath confirms the item sits directly in that document, so its
                // field name holds for every document. An empty snapshot never resolves it and
                // yields an empty list.
                var documentCollectionPath: Path? = null
                val indices = collection.context
                val items = snapshot.documents.mapNotNull { document ->
                    if (documentCollectionPath == null) {
                        documentCollectionPath = existingPath(item, collection, collectionId, indices, document)
                    }
                    debug { "handleDocumentCollection: mapNotNull $document " }
                    document.get(documentCollectionPath!!.field)
                }

                debug { "handleDocumentCollection ** items - " + items + ", " + collectionId + ", " + indices + ", " + documentCollectionPath }

                val metadata = TaggedKeyMetadata(collection.unaryMinus(), snapshot.metaData)
                onSuccess(Pair(items, metadata))
            }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    /**
     * Same logic as the callback version, but it returns the pair directly. Exceptions, including
     * the missing-id and existingPath check failures, propagate to the caller; inside getEach's
     * map they become the Single's error.
     */
    private fun handleDocumentCollection(
        item: TagInfo,
        collection: Path,
        result: SnapshotResult<*, *>
    ): Pair<List<Any>, Metadata> {
        val snapshot = result.get.snapshot() as SkyFirestore.QuerySnapshot

        return if (item.isCollectionIdOf(collection.tag)) {
            debug { "handleDocumentCollection ** isCollectionIdOf - $snapshot" }
            val ids = snapshot.documents.map { it.documentID }
            val metadata = TaggedKeyMetadata(collection.unaryMinus(), snapshot.metaData)
            ids to metadata
        } else {
            debug { "handleDocumentCollection ** else - $snapshot" }

            val collectionId =
                collection.tag["id"] ?: throw IllegalArgumentException("Tag $collection does not have a child 'id'")
            // Resolved lazily from the first document, as in the callback version; each document
            // is then read at that same field, and null values are skipped.
            var documentCollectionPath: Path? = null
            val indices = collection.context
            val items = snapshot.documents.mapNotNull { document ->
                if (documentCollectionPath == null) {
                    documentCollectionPath = existingPath(item, collection, collectionId, indices, document)
                }
                debug { "handleDocumentCollection: mapNotNull $document " }
                document.get(documentCollectionPath!!.field)
            }

            debug { "handleDocumentCollection ** items - " + items + ", " + collectionId + ", " + indices + ", " + documentCollectionPath }

            val metadata = TaggedKeyMetadata(collection.unaryMinus(), snapshot.metaData)
            items to metadata
        }
    }

    /**
     * Direct-return counterpart of handleDocument for a collection stored as a map field inside
     * one document. For example, field keys "a" and "b" give ["a", "b"] when the item is the
     * collection id; otherwise the item's value at each key is read with the id bound, and absent
     * values are dropped.
     */
    private fun handleDocumentReturn(item: TagInfo, collection: Path, result: SnapshotResult<*, *>): Pair<List<Any>, Metadata> {
        val snapshot = result.get.snapshot() as SkyFirestore.DocumentSnapshot
        val fieldValue = snapshot.get(collection.field)

        val keys = ((fieldValue as? Map<String, Any>) ?: emptyMap()).keys

        return if (item.isCollectionIdOf(collection.tag)) {
            val metadata = TaggedKeyMetadata(collection.unaryMinus(), snapshot.metadata)
            keys.toList() to metadata
        } else {
            val collectionId =
                collection.tag["id"] ?: throw IllegalArgumentException("Tag $collection does not have a child 'id'")
            val indices = collection.context.toMutableMap()
            val items = keys.mapNotNull { key ->
                indices[collectionId] = key
                snapshot.get(item.path(indices).field)
            }

            items to TaggedKeyMetadata(
                collection.unaryMinus(),
                snapshot.metadata
            )
        }

    }

    /**
     * Lists every entry of a collection, either ids or one value per entry for item. The
     * collection tag must be an ancestor of item; otherwise the Single fails with
     * IllegalStateException without touching Firestore.
     */
    override fun getEach(
        item: TagInfo,
        collection: Path
    ): Single<Pair<List<Any>, Metadata>> = when {
        collection.tag.isAncestorOf(item) -> {
            debug { "getEach for $item - collection" }

            // A document collection is read as a query over all its documents. A plain collection
            // is a map field inside one document, so only that document is fetched.
            if (collection.isToDocumentCollection) {
                firestore.collection(collection.collection).get()
                    .doOnError { err ->
                        Single.just(
                            StoreResult.Error(
                                ResultError.Other(
                                    err
                                ), TaggedKeyMetadata(collection.unaryMinus(), err)
                            )
                        )
                    }
                    .map { result ->
                        debug { "getEach flatMap $result" }
                        handleDocumentCollection(item, collection, result)
                    }
            } else if (collection.isToCollection) {
                debug { "getEach for $item - document" }
                firestore.document(collection.document).get(collection)
                    .doOnError { err -> StoreResult.Error(ResultError.Other(err), TaggedKeyMetadata(collection.unaryMinus(), err)) }
                    .map { result -> handleDocumentReturn(item, collection, result) }
            } else {
                Single.error(IllegalStateException("Tag ${collection.tag} is not collection or document collection"))
            }
        }
        else -> Single.error(IllegalStateException("Tag ${collection.tag} is not an ancestor of $item"))
    }

    /**
     * One-shot read of whatever the path addresses: a whole document collection or a single
     * document. Either way the snapshot is converted by SnapshotResult.handle into a StoreResult.
     */
    override fun getFrom(path: Path): Single<StoreResult> {
        debug { "getFrom: $path" }
        return if (path.isToDocumentCollection) {
            debug { "getFrom: $path - collection" }
            firestore.collection(path.collection).get()
                .doOnError { err ->
                    info { "getFrom - collection - get - onError - " + path.collection + " - " + err }
                    Single.just(
                        StoreResult.Error(
                            ResultError.Other(
                                err
                            ), TaggedKeyMetadata(path.unaryMinus(), err)
                        )
                    )
                }
                .flatMap { result ->
                    Single.create { emitter ->
                        result.handle(path) { storeResult ->
                            emitter.onSuccess(storeResult)
                        }
                    }
                }
        } else {
            debug { "getFrom: $path - document" }
            firestore.document(path.document).get(path)
                .doOnError { err ->
                    err(err) { "getFrom - document - get - onError - $err" }
                    Single.just(
                        StoreResult.Error(
                            ResultError.Other(
                            err
                        ), TaggedKeyMetadata(path.unaryMinus(), err))
                    )
                }
                .map { result ->
                    info { "getFrom = [$path] document - get - map - $result" }
                    result.handle(path)
                }
        }
    }

    /**
     * Synchronized so that concurrent subscribe calls cannot both miss the registry in
     * getPathObservable and open duplicate listeners for one document.
     */
    @Synchronized
    override fun subscribe(
        toPath: Path,
        identityHashCode: String
    ): ParallelFlowable<StoreResult> = if (toPath.isToDocumentCollection) {
        debug { "subscribe: path ${toPath.string} - to collection for $identityHashCode" }

        // Collection subscriptions are not cached; each call opens its own query listener. Results
        // are handled on the compute scheduler's rails.
        firestore.collection(toPath.collection).subscribe()
            .doOnError { err ->
                err(err) {
                    "subscribe - get - onError path $toPath " +
                            "for requesterId $identityHashCode - error $err"
                }
            }
            .runOn(NamespaceSchedulerProvider.compute)
            .map { result ->
                result.handle(toPath)
            }
    } else {
        getPathObservable(toPath, identityHashCode)
    }
}
