/*
 * Tag whose rewards child is created on first read, with this id plus ".rewards" as its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_reload_vip(_id: String) : Tag("${_id}") {
    val rewards: Tag_sky_app_should_reload_vip_rewards by lazy { Tag_sky_app_should_reload_vip_rewards("${_id}.rewards") }
}
