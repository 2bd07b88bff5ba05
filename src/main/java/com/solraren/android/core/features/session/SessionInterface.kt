/*
 * Read access to the nullable user id, the session id and the screen number.
 */
package com.solraren.android.core.features.session

interface SessionInterface {
    fun getUserId(): String?

    fun getSessionId(): Int

    fun getScreenNumber(): Int
}
