/*
 * Gives the popular group's ids tag the array-of-strings tag type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_popular_content_from_group_ids(
    _id: String
) : Tag_sky_db_type_array_of_strings(_id)
