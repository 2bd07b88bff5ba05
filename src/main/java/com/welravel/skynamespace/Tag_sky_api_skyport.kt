/*
 * Exposes two child tags, each created once on first access and then cached.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * skyport namespace
 */


open class Tag_sky_api_skyport(_id: String) : Tag(_id)
{

    /**
     * For an id of "x", this child's id is "x.prime".
     */
    val prime                   by lazy { Tag_sky_api_skyport_prime     ( "$_id.prime" ) }
    val identify                by lazy { Tag_sky_api_skyport_identify  ( "$_id.identify" ) }


}
