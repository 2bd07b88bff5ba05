// Stand-in for Cloud Functions for Firebase (firebase-functions is not served): one callable
// function, called through FirebaseFunctions over HTTP.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task

class HttpsCallableReference internal constructor(private val functions: FirebaseFunctions, private val name: String) {

    fun call(): Task<HttpsCallableResult> = functions.call(name, null)

    fun call(data: Any?): Task<HttpsCallableResult> = functions.call(name, data)

    override fun toString(): String = "HttpsCallableReference(${functions.url(name)})"
}
