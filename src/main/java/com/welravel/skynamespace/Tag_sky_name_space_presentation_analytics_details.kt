package com.welravel.skynamespace

/**
 * Description of the required analytics details
 */
open class Tag_sky_name_space_presentation_analytics_details(
    _id: String
) : Tag_sky_ux_type_story_MIXSky_db_field(_id)
