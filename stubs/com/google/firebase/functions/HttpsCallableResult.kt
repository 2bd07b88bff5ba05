// Stand-in for Cloud Functions for Firebase (firebase-functions is not served): the decoded
// "result" of a call (maps, lists, strings, numbers, booleans or null).
package com.google.firebase.functions

class HttpsCallableResult internal constructor(val data: Any?)
