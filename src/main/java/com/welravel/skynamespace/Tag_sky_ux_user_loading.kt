package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * This page loads the SkyID app, before the user is directed to any other screen.
 */

open class Tag_sky_ux_user_loading (_id: String) 
    : Tag(_id) {

    /**
    * Used to represent the stage in the loading process that the system has at this point in time
    */

    val app_purpose: Tag_sky_ux_user_loading_appPurpose by lazy {
        // Created on first access. The id is the loading tag's id plus ".app_purpose", in
        // snake_case like the other segments.
        Tag_sky_ux_user_loading_appPurpose(_id + ".app_purpose")
    }

}
