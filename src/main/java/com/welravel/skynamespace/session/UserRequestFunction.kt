/*
 * Holds the completion step shared by request kinds. Given an error, or null for success, it moves
 * the state key to the failure or success key and posts that key, and on error it also posts the
 * exception.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.Tag_sky_user_type_request_function
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.TaggedKey

internal interface UserRequestFunction {
    val logger: SkyLogger

    val request: Tag_sky_user_type_request_function
    val state: TaggedKey
    val success: TaggedKey
    val failure: TaggedKey

    fun string(): String {
        return request._id
    }

    fun handle(error: Exception?, sessionState: SessionState, center: NotificationCenter?) {
        logger.d(
            "UserRequestProtocol",
            "🍿 handle - error [$error], state [$state]"
        )
        // Failure is set before posting, so listeners reading session state on either post already
        // see the failure key.
        if (error != null) {
            sessionState.set(state, failure)
            center?.post(failure)
            center?.post(error)
        } else {
            logger.d(
                "UserRequestProtocol",
                "🍿 handle - success state [$state]"
            )
            sessionState.set(state, success)
            center?.post(success)
        }
    }
}
