package com.welravel.skynamespace

/**
 * This page recognises the fact that the user is a TV customer.
 */

open class Tag_sky_ux_user_customerHub_tv (_id: String) 
    : Tag_sky_ux_type_story
(_id) {

    /**
    * The package tag is used to display the marketing message that we show to the user, 
    * identified by the family of products the user has bought.
    */

    val `package`: Tag_sky_ux_user_customerHub_tv_package by lazy {
        // Lazy and cached: the child id is this tag's id with ".package" appended, for example "x"
        // gives "x.package".
        Tag_sky_ux_user_customerHub_tv_package(_id + ".package")
    }


}
