/*
 * Open tag type extending Tag_sky_db_type_array_of_strings, forwarding identifier unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_projectColour_rewards(
    _id: String
) : Tag_sky_db_type_array_of_strings(_id)
