/*
 * Adds two lazily built children to a group tag by appending ".name" and ".id" to the group's id;
 * for example, "c.group" yields "c.group.name".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_channel_group(_id: String)
    : Tag(_id)
{
    val name: Tag_sky_api_entity_programme_waysToWatch_channel_group_name by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_group_name("${_id}.name")
    }

    val id: Tag_sky_api_entity_programme_waysToWatch_channel_group_id by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_group_id("${_id}.id")
    }
}
