/*
 * Gives a service tag one lazily built child, whose id is the service's id plus ".identifier".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_channel_service(_id: String)
    : Tag(_id)
{
    val identifier: Tag_sky_api_entity_programme_waysToWatch_channel_service_identifier by lazy {
        Tag_sky_api_entity_programme_waysToWatch_channel_service_identifier("${_id}.identifier")
    }
}
