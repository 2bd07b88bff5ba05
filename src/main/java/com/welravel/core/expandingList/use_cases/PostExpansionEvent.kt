/*
 * Posts the expand or collapse tap event of an expanding list's button to the notification center.
 * The button tag comes from the component id's event value parameters. When no tag id is present,
 * nothing is posted and an error is logged instead.
 */
package com.welravel.core.expandingList.use_cases

import com.welravel.business.model.ComponentId
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.Tag_sky_ui_type_task_section_expandingList
import com.welravel.skynamespace.Tag_sky_ui_type_task_section_expandingList_button
import com.welravel.skynamespace.notifications.NotificationCenter

class PostExpansionEvent(
    private val logger: SkyLogger,
    private val notificationCenter: NotificationCenter
) {

    private val LOG_TAG = "HandleEvents"

    /**
     * Returns null when eventValueParameters or its tagId is null.
     */
    private fun ComponentId.getFriendlyTag(): Tag_sky_ui_type_task_section_expandingList_button? =
        eventValueParameters?.tagId?.run { Tag_sky_ui_type_task_section_expandingList(this).button }

    fun execute(componentId: ComponentId, isExpanding: Boolean) {
        componentId.getFriendlyTag()?.run {
            notificationCenter.post(
                if (isExpanding) expand.event.tap else collapse.event.tap,
                LOG_TAG, componentId = componentId
            )
        } ?: logger.e(
            LOG_TAG,
            "can't onComponentClick(), " + LOG_TAG + " component id is null"
        )
    }
}
