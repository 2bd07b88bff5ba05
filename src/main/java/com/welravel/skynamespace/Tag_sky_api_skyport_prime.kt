/*
 * Exposes one authentication child, created on first access with ".authentication" appended to
 * this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * :sky :api :skyport :prime
 */

open class Tag_sky_api_skyport_prime(_id: String) : Tag(_id)
{
    val authentication          by lazy { Tag_sky_api_skyport_prime_authentication ("$_id.authentication" ) }
}
