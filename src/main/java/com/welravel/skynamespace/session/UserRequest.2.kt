package com.welravel.skynamespace.session

import com.welravel.skynamespace.Fetched
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.Tag_sky_ui_type_action
import com.welravel.skynamespace.Tag_sky_ui_type_action_then_request_function
import com.welravel.skynamespace.Tag_sky_user_type_request_function
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky

/**
 * Extension on Garden that turns a fetched tag into a user request. The notification in the fetch
 * context must carry an action tag, or this throws; a missing or unreadable fetch result ends
 * quietly with no request sent.
 */
fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>.handleRequest(fetched: Fetched<TagInfo>) {
    val notification = fetched.context.get("notification") as? Notification
        ?: throw IllegalStateException("No Notification")
    // Reads the notification tag as an action-then-request function and walks its lineage to the
    // nearest sky.ui.type.action ancestor, which the handler receives as the action.
    val action = notification.key.tag.`as`(sky.ui.type.action.then.request.function, ::Tag_sky_ui_type_action_then_request_function).invoke()
        .firstInLineageOfType(sky.ui.type.action)
        ?.`as`(sky.ui.type.action, ::Tag_sky_ui_type_action)
        ?: throw IllegalStateException("Not an action")

    // A failed fetch or a result that is not a request function yields null, so nothing is
    // handled.
    val requestFunction = fetched.result.getOrNull()?.`as`(sky.user.type.request.function, ::Tag_sky_user_type_request_function)
    if(requestFunction != null) UserRequest.Handler(action, requestFunction, center, state, logger).handle(notification.key.context)
}
