/*
 * Turns a click on a linear layout component into a posted notification, but only when the
 * component's event parameters carry a tag id; otherwise the click is dropped without effect.
 */
package com.welravel.core.linear

import com.welravel.business.model.ComponentId
import com.welravel.core.post
import com.welravel.skynamespace.Tag_sky_ui_type_task_section_linear
import com.welravel.skynamespace.notifications.NotificationCenter

class LinearEventEmitter(
    private val notificationCenter: NotificationCenter
) : EmitEvent {

    val LOG_TAG = LinearEventEmitter::class.java.simpleName

    private fun getFriendlyTag(componentId: ComponentId): Tag_sky_ui_type_task_section_linear? =
        componentId.eventValueParameters?.tagId?.let {
            Tag_sky_ui_type_task_section_linear(it)
        }

    override fun onComponentClick(componentId: ComponentId) {
        getFriendlyTag(componentId)?.let {
            // The wrapped tag's select event becomes the notification tag, and this emitter's
            // class name is the log source.
            notificationCenter.post(sourceLogTag = LOG_TAG, tag = it.event.select, componentId = componentId)
        }
    }
}
