/*
 * Gives the viewing card ids tag the array-of-strings tag type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote_viewing_card_ids(
    _id: String
) : Tag_sky_db_type_array_of_strings(_id)
