/*
 * Runs a user request triggered by a UI action. handleRequest reads the triggering notification
 * from the fetched context, finds the action among that tag's ancestors and turns the fetched
 * result into a request function tag. It then hands both to a Handler. Handler.handle marks the
 * action's request state as in progress and builds a ByCall or ByMutation request from values in
 * session state. It posts that request under the request tag. If building fails with an
 * IllegalArgumentException, the state moves to failure and the exception is posted.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.Fetched
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.Tag_sky_ui_type_action
import com.welravel.skynamespace.Tag_sky_ui_type_action_then_request_function
import com.welravel.skynamespace.Tag_sky_user_type_request_function
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.cloudFunctionName
import com.welravel.skynamespace.tag.cloudFunctionParameterName
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class UserRequest {
    internal class Handler(
        val action: Tag_sky_ui_type_action,
        val requestTag: Tag_sky_user_type_request_function,
        private val center: NotificationCenter,
        private val sessionState: SessionState,
        override val logger: SkyLogger = SkyNoOpLogger
    ) : NamespaceLogger {
        override val component: NamespaceComponent
            get() = NamespaceComponent.USER_REQUEST

        /**
         * The in-progress state is set and posted before the request is built, so observers see it
         * even when building fails. Only IllegalArgumentException is caught, so any other
         * exception leaves the state at in_progress and propagates to the caller.
         */
        fun handle(indices: Map<TagInfo, String>) {
            debug { "🦊 handle - $requestTag - ${this.hashCode()}" }
            val uiState = action.then.request.state

            // Every state key in this class is passed through optionallyWithPath with the same
            // indices, so in-progress, success, failure and the state key itself line up.
            val inProgress = uiState.in_progress().key.optionallyWithPath(indices)

            sessionState.set(uiState, inProgress)
            debug { "🦊 handle - $requestTag - about to post inProgress $inProgress - ${this.hashCode()}" }
            center?.post(inProgress)

            try {
                val request = getUserRequest(requestTag = requestTag, indices = indices)
                // The request object travels in the notification context under the generic
                // request-function key, so listeners can take it from there whatever the specific
                // request tag is.
                val eventMap: Map<TaggedKey, Any> = mapOf(
                    (-sky.user.type.request.function) to request
                )
                debug {
                    "🦊 🚀 handle - about to post $request for event ${requestTag().key} - ${this.hashCode()}"
                }
                center?.post((-requestTag), withContext = eventMap)
            } catch (e: java.lang.IllegalArgumentException) {
                err(e) { "🦊 ❌ ERROR ${e.message}" }
                // The failure key is indexed the same way as the in-progress key, so it replaces
                // the value set just before the try block.
                val key = uiState.failure().key
                sessionState.set(uiState, to = key.optionallyWithPath(indices))
                center?.post(key)
                center?.post(e)
            }
        }

        /**
         * Builds the argument map in one of two shapes. By-call requests are keyed by cloud
         * function parameter name with the raw session value. By-mutation requests are keyed by
         * the indexed Path, with the value read as a String. getUserRequest's casts depend on this
         * split.
         */
        private fun getArgumentsForCall(
            requestTag: Tag_sky_user_type_request_function,
            indices: Map<TagInfo, String>
        ): Map<Any, Any> {
            // Recursively collects every descendant tag that is a request parameter
            fun getParameters(requestTag: TagInfo): Set<TagInfo> {
                val result: MutableSet<TagInfo> = mutableSetOf()
                // Walks children depth first, so parameters nested under other children, including
                // under parameters, are found too. The Set drops duplicates. A declared child that
                // cannot be resolved throws IllegalArgumentException, which handle turns into a
                // failure state.
                requestTag.manifest.own.children.forEach { mapping ->
                    val property = requestTag[mapping] ?: throw java.lang.IllegalArgumentException(
                        "Request $requestTag does not have child $mapping"
                    )
                    result += getParameters(property)
                    if (property.isOf(sky.user.type.request.parameter)) {
                        result += property
                    }
                }
                debug { "🦊 handle -getParameters $result - ${this.hashCode()}" }
                return result
            }
            val result = mutableMapOf<Any, Any>()
            val request = requestTag()

            val parameters = getParameters(requestTag = request)
            // By-call is tested first, so a tag that is of both kinds is treated as a call.
            if (request.isOf(sky.user.type.request.by.call)) {
                parameters.forEach { parameter ->
                    val functionParameterName = parameter.cloudFunctionParameterName()
                    debug {
                        "🦊 🍉 about to get state for $functionParameterName - $parameter - ${this.hashCode()}"
                    }
                    result[functionParameterName] = sessionState[parameter]
                }
            } else if (request.isOf(sky.user.type.request.by.mutation)) {
                parameters.forEach { parameter ->
                    val value = sessionState.get<String>(parameter)
                    result[parameter.path(indices)] = value
                }
            } else {
                throw java.lang.IllegalArgumentException(
                    "Request $requestTag is not a request by call or by mutation"
                )
            }
            return result.toMap()
        }

        private fun getUserRequest(
            requestTag: Tag_sky_user_type_request_function,
            indices: Map<TagInfo, String>
        ): UserRequestFunction {
            val uiState = action.then.request.state
            val successKey = uiState.success().key.optionallyWithPath(indices)
            val failureKey = uiState.failure().key.optionallyWithPath(indices)
            // Arguments are gathered before the kind check, so a request of neither kind is
            // rejected inside getArgumentsForCall with the same message before the final else is
            // reached.
            val request = requestTag()
            val argumentsForCall = getArgumentsForCall(requestTag, indices)
            return if (request.isOf(sky.user.type.request.by.call)) {
                debug { "🦊 🍕 handle - ByCall $argumentsForCall - ${this.hashCode()}" }
                val stateKey = uiState().key.optionallyWithPath(indices)
                val functionName = request.cloudFunctionName()
                ByCall(
                    request = requestTag,
                    state = stateKey,
                    success = successKey,
                    failure = failureKey,
                    arguments = argumentsForCall as Map<String, Any>,
                    name = functionName
                )
            } else if (request.isOf(sky.user.type.request.by.mutation)) {
                val stateKey = uiState().key.optionallyWithPath(indices)
                ByMutation(
                    request = requestTag,
                    state = stateKey,
                    success = successKey,
                    failure = failureKey,
                    arguments = argumentsForCall as Map<Path, Any>
                )
            } else {
                throw java.lang.IllegalArgumentException(
                    "Request $requestTag is not a request by call or by mutation"
                )
            }
        }

        override fun toString() = "Handler - ${requestTag._id}"
    }
}

/**
 * Throws IllegalStateException when the context has no Notification or no action is found. When
 * the fetched result holds no value, nothing runs.
 */
fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>.handleRequest(fetched: Fetched<TagInfo>) {
    val notification = fetched.context.get("notification") as? Notification
        ?: throw IllegalStateException("No Notification")
    // Views the notification's tag as an action-then-request-function and climbs its lineage to
    // the nearest tag of action type.
    val action = notification.key.tag.`as`(sky.ui.type.action.then.request.function, ::Tag_sky_ui_type_action_then_request_function).invoke()
        .firstInLineageOfType(sky.ui.type.action)
        ?.`as`(sky.ui.type.action, ::Tag_sky_ui_type_action)
        ?: throw IllegalStateException("Not an action")

    val requestFunction = fetched.result.getOrNull()?.`as`(sky.user.type.request.function, ::Tag_sky_user_type_request_function)
    // The notification key's context supplies the indices used to resolve every state key and
    // mutation path.
    if(requestFunction != null) UserRequest.Handler(action, requestFunction, center, state, logger).handle(notification.key.context)
}
