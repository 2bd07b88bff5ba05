/*
 * Exposes one lazily created user child whose id appends ".user" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * :sky :api :skyport :identify
 */


open class Tag_sky_api_skyport_identify(_id: String) : Tag(_id)
{


    val user                    by lazy { Tag_sky_api_skyport_identify_user( "$_id.user" ) }


}
