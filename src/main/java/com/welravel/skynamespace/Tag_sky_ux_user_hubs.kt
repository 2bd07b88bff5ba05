package com.welravel.skynamespace

/**
 * This is the pages for check demographics
 */

open class Tag_sky_ux_user_hubs (_id: String) 
    : Tag_sky_ux_type_story
(_id) {


}
