/*
 * A tag type for this id path that adds nothing to Tag_sky_db_type_array_of_strings.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_more_like_this_programme_from_group_content_groups(_id: String) :
    Tag_sky_db_type_array_of_strings(_id = _id)
