/*
 * Gives the recommended ids tag the array-of-strings tag type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_more_like_this_programme_from_group_recommended_ids(
    _id: String
) : Tag_sky_db_type_array_of_strings(_id)
