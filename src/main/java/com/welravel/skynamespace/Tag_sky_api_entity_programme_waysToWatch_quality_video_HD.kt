/*
 * Declares a plain tag for the HD quality that adds nothing to the base tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_quality_video_HD(_id: String)
    : Tag(_id)
{
}
