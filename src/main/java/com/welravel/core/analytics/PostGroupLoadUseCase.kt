/*
 * Turns a loaded group of components into one analytics notification. The parent's tag gives a
 * did-enter event, and each child with a tagged key becomes a UI element. post(groupIds) chains
 * getNotificationParams, toGroupParamsNew and the private post, which sends the children through
 * the notification center under the list-item key. A separate post(componentId) sends one
 * component's did-enter event on its own. Tag lookups that throw are caught and logged, and the
 * caller gets null or nothing is posted.
 */
package com.welravel.core.analytics

import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentIdUtil
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.Tag_sky_ui_type_element
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.personalization.model.Impression.UIElement
import com.welravel.skynamespace.personalization.model.Impression.UIElementCollection
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class PostGroupLoadUseCase(
    val notificationCenter: NotificationCenter,
    val logger: SkyLogger
) : PostLoad {
    val LOG_TAG: String = PostGroupLoadUseCase::class.java.simpleName

    private fun childForAnalytics(componentIds: List<ComponentId>) = componentIds.mapNotNull { id ->
        childForAnalytics(id)
    }

    /**
     * Returns null when the component has no tagged key or when building the element throws. The
     * element's paths come from ComponentIdUtil's group id list.
     */
    private fun childForAnalytics(componentId: ComponentId): UIElement? {
        try {
            val taggedKey = componentId.taggedKey
            if (taggedKey != null) {
                val idsForGroup: MutableList<Path> = mutableListOf()
                idsForGroup.addAll(ComponentIdUtil.getListOfIdsForGroup(componentId))
                return UIElement(taggedKey, idsForGroup)
            }
        } catch (e: Exception) {
            logger.e(
                LOG_TAG,
                " this os not an Tag_sky_ui_type_element , " + LOG_TAG + " componentId"
            )
        }
        return null
    }

    /**
     * Returns null if the component has no tag id or building the tag throws, so callers get no
     * exception from here.
     */
    private fun enter(componentId: ComponentId): NotificationParameters? {
        try {
            val friendlyTag = getFriendlyTag(componentId)
            if (friendlyTag != null) {
                return NotificationParameters(friendlyTag.lifecycle.event.did.enter, LOG_TAG, componentId)
            }
        } catch (e: Exception) {
            logger.e(
                LOG_TAG,
                " this os not an Tag_sky_ui_type_element , " + LOG_TAG + " componentId"
            )
        }
        return null
    }

    private fun getFriendlyTag(componentId: ComponentId): Tag_sky_ui_type_element? {
        return componentId.eventValueParameters?.tagId?.let { Tag_sky_ui_type_element(it) }
    }

    private fun getNotificationParams(groupIds: GroupIds): GroupParams {
        // The !! throws when the parent has no tag id, and post(groupIds) does not catch it, so
        // the exception reaches the caller.
        val notificationParams = enter(groupIds.parentComponentId)!!
        // mapNotNull drops children without a tagged key, so the list may be shorter than the
        // input or empty.
        val list = childForAnalytics(groupIds.childComponentIds)
        return GroupParams(notificationParams, list)
    }

    /**
     * The collection's key is the unary-minus form of the parent's did-enter tag, the same form
     * used as the post tag.
     */
    private fun toGroupParamsNew(gp: GroupParams) = GroupParamsNew(
        notificationParameters = gp.parameters,
        node = UIElementCollection(
            key = -gp.parameters.tag,
            children = gp.childList
        )
    )

    override fun post(groupIds: GroupIds) {
        post(toGroupParamsNew(getNotificationParams(groupIds)))
    }

    /**
     * Posts under the parent tag with a null second argument and the collection as the only
     * payload entry.
     */
    private fun post(toNotificationParams: GroupParamsNew) {
        notificationCenter.post(
            -toNotificationParams.notificationParameters.tag,
            null,
            mapOf(-sky.ui.type.list.item to toNotificationParams.node)
        )
    }

    /**
     * Unlike the group path, a missing tag id here is logged instead of thrown, and no children
     * are sent.
     */
    fun post(componentId: ComponentId) {
        try {
            val friendlyTag = getFriendlyTag(componentId)
            if (friendlyTag != null) {
                val enter = friendlyTag.lifecycle.event.did.enter
                logger.d(
                    LOG_TAG,
                    "post(), " + LOG_TAG + " getFriendlyTag " + enter + " componentId " + componentId
                )
                notificationCenter.post(enter, LOG_TAG, componentId = componentId)
            } else {
                logger.e(LOG_TAG, "can't onComponentClick(), " + LOG_TAG + " getFriendlyTag id is null")
            }
        } catch (e: Exception) {
            logger.e(
                LOG_TAG,
                " this os not an Tag_sky_ui_type_element , " + LOG_TAG + " componentId"
            )
        }
    }
}
