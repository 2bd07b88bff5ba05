/*
 * Turns a Firebase Timestamp into a map of its seconds and nanoseconds.
 */
package com.welravel.skynamespace.android.firestore

import com.google.firebase.Timestamp

fun Timestamp.toMap(): Map<String, Number> {
   return mapOf(
           "nanoseconds" to nanoseconds,
           "seconds" to seconds
   )
}
