/*
 * Adapts a native Firestore write batch. Set, update and delete calls are queued on the wrapped
 * batch and return this adapter for chaining, and commit reports the result through an optional
 * callback.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.firebase.firestore.SetOptions

class WriteBatch(private val writeBatch: com.google.firebase.firestore.WriteBatch) : SkyFirestore.WriteBatch {

    /**
     * Calls the callback with null on success or with the task's exception on failure. A null
     * completion means the result is not reported.
     */
    override fun commit(completion: ((Exception?) -> Unit)?) {
        writeBatch.commit()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    completion?.let {
                        it(null)
                    }
                } else {
                    completion?.let { callback ->
                        callback(it.exception)
                    }
                }

            }
    }

    override fun deleteDocument(document: SkyFirestore.DocumentReference): SkyFirestore.WriteBatch {
        writeBatch.delete(document.documentReference)
        return this
    }

    override fun setData(
        data: Map<String, Any>,
        forDocument: SkyFirestore.DocumentReference,
        merge: Boolean,
        mergeFields: List<String>
    ): SkyFirestore.WriteBatch {

        // mergeFields takes precedence over merge. With merge=true and mergeFields ["a"], only
        // field a is merged. With merge=true and no fields, all given fields are merged. With
        // neither, the document is overwritten.
        val setOptions = when {
            mergeFields.isNotEmpty() -> {
                SetOptions.mergeFields(mergeFields)
            }
            merge -> {
                SetOptions.merge()
            }
            else -> null
        }

        if (setOptions != null) {
            writeBatch.set(forDocument.documentReference, data, setOptions)
        } else {
            writeBatch.set(forDocument.documentReference, data)
        }
        return this

    }

    override fun updateData(
        fields: Map<String, Any>,
        forDocument: SkyFirestore.DocumentReference
    ): SkyFirestore.WriteBatch {
        writeBatch.update(forDocument.documentReference, fields)
        return this
    }
}
