/*
 * Contract for a node in a tree of Firestore results: each node has a path and an optional parent,
 * exposes interpolation and compute lists with state flags, and converts to plain values or JSON.
 */
package com.welravel.skynamespace.db.binding.model

import com.google.gson.JsonElement

interface FirestoreValue {

    val interpolations: List<Interpolation>
    val compute: List<FirestoreResultCompute>
    val interpolationsWithoutCompute: List<Interpolation>
    val path: String
    val parent: FirestoreValue?
    val hasPendingInterpolation: Boolean
    val hasComputeToBeEvaluated: Boolean
    var interpolatedValue: Any?

    fun toValue(): Any?
    fun toJson(): JsonElement
    fun notifyDataChanged(item: FirestoreValue)
}
