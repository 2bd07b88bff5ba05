package com.welravel.skynamespace

/**
 * The package tag is shown on the Customer Hub interstitial page.
 */

open class Tag_sky_ux_user_customerHub_mobile_package (_id: String) 
    : Tag_sky_ux_type_story
(_id) {

}
