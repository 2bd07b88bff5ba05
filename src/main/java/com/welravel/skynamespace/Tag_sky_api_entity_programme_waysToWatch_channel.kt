/*
 * Builds the tree of tag objects under a channel tag. Each child tag's id is this tag's id plus a
 * dot and the member's name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_channel(_id: String)
    : Tag(_id)
{
    /**
     * Kotlin's lazy creates this child on first read and returns the same instance after that.
     * With channel id "c", the child's id is "c.group", and its own children become "c.group.name"
     * and "c.group.id".
     */
    val group: Tag_sky_api_entity_programme_waysToWatch_channel_group by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_group("${_id}.group")
    }

    val logo: Tag_sky_api_entity_programme_waysToWatch_channel_logo by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_logo("${_id}.logo")
    }

    val name: Tag_sky_api_entity_programme_waysToWatch_channel_name by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_name("${_id}.name")
    }

    val number: Tag_sky_api_entity_programme_waysToWatch_channel_number by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_number("${_id}.number")
    }

    val service: Tag_sky_api_entity_programme_waysToWatch_channel_service by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_service("${_id}.service")
    }
}
