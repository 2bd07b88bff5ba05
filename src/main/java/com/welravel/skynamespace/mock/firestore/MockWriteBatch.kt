/*
 * Queues document edits in call order and replays them on commit. deleteDocument, setData and
 * updateData append an Edit and return the batch for chaining, then commit turns each Edit into a
 * result map with getResult and passes that map to setDocument for the edit's document. The queue
 * is shared by all of these calls until commit empties it.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.mock.Result

class MockWriteBatch: SkyFirestore.WriteBatch {
    /**
     * Holds the edits in call order; commit clears it in every outcome, so one batch can be filled
     * and committed again.
     */
    private val edits: MutableList<Edit> = mutableListOf()

    // Only merge edits are applied; the other kinds are not supported by the mock.
    private fun Edit.getResult(): Result<Map<String, Any>, Exception> {
        val firestore = this.document.firestore
        val doc = this.document

        println("\uD83D\uDC27 ${doc.documentID} - $this")
        return when (this) {
            is Edit.Set -> TODO("Handle edit set")
            is Edit.Merge -> new(
                firestore,
                this.document,
                this.data,
                this.fields
            )
            is Edit.Update -> TODO("Handle edit update")
            is Edit.Delete -> TODO("Handle edit delete")
        }
    }

    /**
     * Edits run in order, and completion is invoked once after all of them, also for an empty
     * batch.
     */
    override fun commit(completion: ((error: Exception?) -> Unit)?) {
        println("\uD83D\uDC27\uFE0F commit - $edits")
        try {
            edits.forEach {
                when (val result: Result<Map<String, Any>, Exception> = it.getResult()) {
                    is Result.Success -> {
                        val doc = it.document
                        val data = result.data
                        println("\uD83D\uDC27 commit - $it - $doc - $data going to Set")
                        setDocument(
                            doc.firestore,
                            doc,
                            result.data
                        )
                    }
                    is Result.Failure -> {
                        // Throwing stops the loop, so later edits are not written; only an
                        // IllegalArgumentException is caught below and handed to completion, and
                        // other exceptions leave commit.
                        throw result.error
                    }
                }
            }
            completion?.invoke(null)
        } catch (err: IllegalArgumentException) {
            println("\uD83D\uDC27 commit - error ${err.message}")
            err.printStackTrace()
            completion?.invoke(err)
        } finally {
            // Runs after success, after a caught error and when an exception escapes, so a failed
            // commit does not replay its edits on the next one.
            edits.clear()
        }
    }

    override fun deleteDocument(document: SkyFirestore.DocumentReference): SkyFirestore.WriteBatch {
        edits.add(Edit.Delete(document))
        return this
    }

    /**
     * Queues a Merge edit with data and mergeFields, which getResult later passes to new together
     * with the document's firestore.
     */
    override fun setData(data: Map<String, Any>, forDocument: SkyFirestore.DocumentReference, merge: Boolean, mergeFields: List<String>): SkyFirestore.WriteBatch {
        edits.add(Edit.Merge(forDocument, data, mergeFields))
        return this
    }

    override fun updateData(fields: Map<String, Any>, forDocument: SkyFirestore.DocumentReference): SkyFirestore.WriteBatch {
        edits.add(Edit.Update(forDocument, fields))
        return this
    }

    /**
     * Sealed, so the when in getResult must cover every subclass; adding a kind of edit needs a
     * branch there.
     */
    sealed class Edit(val document: SkyFirestore.DocumentReference) {
        class Set(document: SkyFirestore.DocumentReference, val data: Map<String, Any>, val merge: Boolean): Edit(document)
        class Merge(document: SkyFirestore.DocumentReference, val data: Map<String, Any>, val fields: List<Any>): Edit(document) {
            override fun toString(): String {
                return "Merge - ${document.documentID} ${data} - ${fields}"
            }
        }
        class Update(document: SkyFirestore.DocumentReference, val fields: Map<String, Any>): Edit(document)
        class Delete(document: SkyFirestore.DocumentReference): Edit(document)
    }
}
