package com.welravel.myskyapp.firestore.interfaces

/**
 * Called by the helper's signOut before the parent sign-out runs.
 */
interface ClearListener {
    /**
     * FirebaseAuth should be cleared when there are no listeners that require connection to Firestore.
     *
     * Example of when you could signOut() in your ViewModel:
     * ```
     * override fun onCleared() {
     *      sky?.signOut()
     *      super.onCleared()
     * }
     * ```
     */
    fun clear()
}
