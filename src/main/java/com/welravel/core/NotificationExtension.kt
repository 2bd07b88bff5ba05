/*
 * Adds two post overloads to NotificationCenter that build a context from a component's indices.
 * Each may first post a second notification keyed by the component's valueChangeTagId expanded
 * with those indices. Then it posts the main event keyed by a tag or by the component's own
 * taggedKey, with the indices as an optional path.
 */
package com.welravel.core

import com.welravel.androidextensions.ExtensionSkyLogger
import com.welravel.business.ExtensionKotlinSkyLogger
import com.welravel.business.fromStringWithIndices
import com.welravel.business.model.ComponentId
import com.welravel.business.toTagInfoIndices
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.key

fun NotificationCenter.post(
    tag: Tag,
    sourceLogTag: String,
    contextToAdd: Map<TaggedKey, Any> = emptyMap(),
    componentId: ComponentId?,
) {
    // With no componentId the context starts empty and contextToAdd is dropped, since it is merged
    // only through combineIndices.
    val fullContext = componentId?.combineIndices(contextToAdd) ?: mutableMapOf()
    // Computed once so both the value-change key and the main key use the same indices.
    val fullContextIndices = fullContext.toTagInfoIndices()

    // Support posting an additional notification keyed by valueChangeTagId
    componentId?.eventValueParameters?.valueChangeTagId?.let { valueChangeTagId ->
        if (fullContext.isEmpty()) {
            // With no indices to expand the tag id, the value-change post is skipped and only
            // logged; the main post below still happens.
            ExtensionKotlinSkyLogger.logger.e(
                sourceLogTag,
                "can't notify() valueChangeTagId indices.isEmpty)"
            )
        } else {
            // When the id does not parse into a key, the null result skips this post without
            // logging.
            TaggedKey.fromStringWithIndices(valueChangeTagId, fullContextIndices)?.let { valueChangeTaggedKey ->
                post(valueChangeTaggedKey, withContext = fullContext)
            }
        }
    }

    // Standard notification based on the tag.
    val notificationCenterKey = tag().key.optionallyWithPath(fullContextIndices)
    ExtensionSkyLogger.logger.d("NotificationCenter", "post(), NotificationCenter key $notificationCenterKey context $fullContext")
    // In this overload the main notification is always posted, even with an empty context.
    post(eventKey = notificationCenterKey, withContext = fullContext)
}

/**
 * Unlike the overload above, no extra context is merged and the main event is posted only when
 * componentId and its taggedKey are both non-null.
 */
fun NotificationCenter.post(componentId: ComponentId?) {
    val fullContext = componentId?.combineIndices() ?: mutableMapOf()
    val fullContextIndices = fullContext.toTagInfoIndices()

    // Support posting an additional notification keyed by valueChangeTagId
    componentId?.eventValueParameters?.valueChangeTagId?.let { valueChangeTagId ->
        if (fullContext.isEmpty()) {
            ExtensionKotlinSkyLogger.logger.e(
                "NotificationCenter post ComponentId ",
                "can't notify() valueChangeTagId indices.isEmpty)"
            )
        } else {
            TaggedKey.fromStringWithIndices(valueChangeTagId, fullContextIndices)?.let { valueChangeTaggedKey ->
                post(valueChangeTaggedKey, withContext = fullContext)
            }
        }
    }

    // A null componentId posts nothing at all, because both this step and the value-change step
    // are skipped.
    componentId?.taggedKey?.let { taggedKey ->
        post(eventKey = taggedKey.optionallyWithPath(fullContextIndices), withContext = fullContext)
    }
}
