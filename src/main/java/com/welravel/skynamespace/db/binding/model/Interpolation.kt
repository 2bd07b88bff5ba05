/*
 * An Interpolation ties a tag and path to its result element; the extension checks whether any
 * compute entry still has a pending key or value.
 */
package com.welravel.skynamespace.db.binding.model

 class Interpolation(val tag: String, val path: String, val element: FirestoreResultElement) {

     override fun toString(): String {
         return "Interpolation [$tag], [$path], ${element.value}"
     }
 }

@JvmName("firestoreResultComputeHasInterpolations")
fun List<FirestoreResultCompute>.hasInterpolations() = this.any { (key, value) ->
    val keyHasPending = (key as FirestoreResult).hasPendingInterpolation
    val valueHasPending = (value as? FirestoreResult)?.hasPendingInterpolation ?: false
    keyHasPending || valueHasPending
}
