/*
 * Tag node that passes its given id unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_quality_video_SD(_id: String) : Tag(_id)
