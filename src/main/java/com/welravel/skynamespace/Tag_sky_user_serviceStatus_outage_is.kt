/*
 * Defines a tag with two child tags, each built on first access and then reused; each child's id
 * is this id plus ".full" or ".planned".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_serviceStatus_outage_is(_id: String) : Tag(_id) {
    val full:    Tag_sky_user_serviceStatus_outage_is_full by lazy { Tag_sky_user_serviceStatus_outage_is_full("$_id.full") }
    val planned: Tag_sky_user_serviceStatus_outage_is_planned by lazy { Tag_sky_user_serviceStatus_outage_is_planned("$_id.planned") }
}
