/*
 * Holds an error id and a timestamp stored as separate seconds and nanoseconds integers.
 */
package com.welravel.myskyapp.firestore.models

data class GCPUserError(val id: String, val date: Date) {
    data class Date(val nanoseconds: Int, val seconds: Int)
}
