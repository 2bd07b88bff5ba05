package com.welravel.skynamespace

/**
 * This page recognises the fact that the user is a mobile customer.
 */

open class Tag_sky_ux_user_customerHub_mobile (_id: String) 
    : Tag_sky_ux_type_story
(_id) {

    /**
    * The package tag is used to display the marketing message that we show to the user,
    * identified by the family of products the user has bought.
    */
   
    val `package`: Tag_sky_ux_user_customerHub_mobile_package by lazy {
        // Created once on first access, with this id plus ".package", which gives the mobile path
        // its package child id.
        Tag_sky_ux_user_customerHub_mobile_package(_id + ".package")
    }


}
