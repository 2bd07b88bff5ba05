/*
 * Wraps a Firestore document reference behind the SkyFirestore.DocumentReference interface and
 * turns each native snapshot it fetches or streams into a DocumentSnapshot wrapper. Reads come
 * back through callbacks, an RxJava Single, or a ParallelFlowable fed by a BehaviorSubject that
 * every subscribe call shares. On each read path, when SkyFirestoreWrapper.context is set, the
 * snapshot data is also written as JSON to an app-private file. Writes go through set, which
 * merges into the stored document.
 */
package com.welravel.skynamespace.android.firestore

import android.content.Context
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SetOptions
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.Executor

public class DocumentReference constructor(
    private val firestoreStore: SkyFirestore.Firestore,
    @get:PublicImplementation internal val documentReference: FirestoreDocumentReference,
    override val logger: SkyLogger = SkyNoOpLogger,
) : SkyFirestore.DocumentReference, NamespaceLogger {

    /**
     * Every subscribe call on this instance shares this subject, and as a BehaviorSubject it hands
     * the latest snapshot to each new subscriber.
     */
    private val behaviorSubject: BehaviorSubject<SkyFirestore.DocumentSnapshot> =
        BehaviorSubject.create()

    /**
     * Serializes the snapshot's data map with Gson and overwrites one private file per document,
     * so documentID abc with path users/abc gives the file document-snapshot-abc-users_abc. Does
     * nothing when no context is set, and prints any exception instead of throwing it so the read
     * still completes.
     */
    private fun writeDocumentToFiles(t: FirestoreDocumentSnapshot) {
        SkyFirestoreWrapper.context?.let {
            try {
                val data = t.getData()
                val json = GsonProvider.instance.toJson(data)
                val output =
                    it.openFileOutput("document-snapshot-$documentID-${path.replace("/", "_")}", Context.MODE_PRIVATE)
                output.use { outputStream -> outputStream.write(json.toByteArray()) }

            } catch (e: Exception) {
                println("*** Got an error trying to save document [${e.message}]")
            }
        }
    }

    override fun addSnapshotListener(
        includeMetadataChanges: Boolean,
        listener: (SkyFirestore.DocumentSnapshot?, Exception?) -> Unit
    ): StoreSubscription {
        // Create event listener that converts the FirestoreDocumentSnapshot to its Kotlin counterpart
        val eventListener = EventListener<FirestoreDocumentSnapshot> { t, u ->
            val firestoreDocumentSnapshot = t?.let {
                // Runs for every non-null snapshot, including one for a missing document, before
                // the wrapper is passed on.
                writeDocumentToFiles(t)
                DocumentSnapshot(it)
            }
            listener(firestoreDocumentSnapshot, u)
        }
        // The returned subscription wraps the Firestore registration, but unlike subscribe it is
        // not recorded in FirestoreSubscriptions.
        return FirestoreSubscription(
            documentReference.addSnapshotListener(
                if (includeMetadataChanges) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE,
                eventListener
            )
        )
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.FIRESTORE

    override fun getDocument(): Single<SkyFirestore.DocumentSnapshot> {
        return documentReference
            .get()
            .let { task -> Single.create<com.google.firebase.firestore.DocumentSnapshot> { e -> task.addOnSuccessListener { e.onSuccess(it) }.addOnFailureListener { e.onError(it) } } }
            .flatMap {
                writeDocumentToFiles(it)
                Single.just(DocumentSnapshot(it))
            }
    }

    override var documentID: String
        get() = documentReference.id
        set(value) {}

    override var firestore: SkyFirestore.Firestore
        get() = firestoreStore
        set(value) {}

    override var path: String
        get() = documentReference.path
        set(value) {}

    override fun set(to: Any, completion: (Exception?) -> Unit) {
        documentReference
            .set(to, SetOptions.merge())
            .addOnSuccessListener {
                completion(null)
            }
            .addOnFailureListener {
                completion(it)
            }
    }

    // Connect to a ParallelFlowable using a behaviour subject
    override fun subscribe(includeMetadataChanges: Boolean): ParallelFlowable<SkyFirestore.DocumentSnapshot> {
        // DirectExecutor runs the listener on whatever thread Firestore dispatches from. Each call
        // registers another listener, and all of them feed the same subject.
        documentReference.addSnapshotListener(DirectExecutor(),
            if (includeMetadataChanges) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE,
            EventListener { value, e ->
                if (e != null) {
                    err(e) {
                        "Snapshot listener failed for $path"
                    }
                    behaviorSubject.onError(e)
                }

                if (value != null) {
                    debug {
                        "🎄 -- new data from store :: for [$path] ${value.metadata} + $value"
                    }

                    // Only existing documents are written to file, but a missing one is still
                    // emitted as a snapshot whose exists is false.
                    if (value.exists()) {
                        writeDocumentToFiles(value)
                    } else {
                        warn {
                            "🎄 - new data but snapshot doesn't exist for $path"
                        }
                    }

                    behaviorSubject.onNext(DocumentSnapshot(value))
                }
            }
        ).run {
            // Records the registration against this reference in FirestoreSubscriptions.
            FirestoreSubscriptions.addSubscription(this@DocumentReference, FirestoreSubscription(this))
        }

        return behaviorSubject
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.BUFFER)
            .parallel()
    }

    override fun getDocument(completion: (SkyFirestore.DocumentSnapshot?, Exception?) -> Unit) {
        documentReference
            .get()
            .addOnCompleteListener { task ->
                completion((if (task.isSuccessful) task.result else null)?.let {
                    writeDocumentToFiles(it)
                    DocumentSnapshot(it)
                }, task.exception)
            }
    }

    /**
     * Executes each Runnable at once on the calling thread.
     */
    class DirectExecutor: Executor {
        override fun execute(r: Runnable) {
            r.run()
        }

    }


}
