package com.welravel.skynamespace

/**
 * Unique ID for the Experience that represents the collected data
 */

open class Tag_sky_ux_user_home_personalised_experience (_id: String) 
    : Tag_sky_ui_type_story_MIXSky_db_collection
(_id) {

}
