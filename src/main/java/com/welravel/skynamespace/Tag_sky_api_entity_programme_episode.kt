/*
 * Exposes one child, number, built on first read with this tag's id plus ".number".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_episode(_id: String) : Tag(_id) {
    val number: Tag_sky_api_entity_programme_episode_number by lazy {
        Tag_sky_api_entity_programme_episode_number(_id + ".number")
    }
}
