package com.welravel.skynamespace

/**
 * This page recognises the fact that the user is a broadband customer.
 */

open class Tag_sky_ux_user_customerHub_broadband (_id: String) 
    : Tag_sky_ux_type_story
(_id) {

    /**
    * The package tag is used to display the marketing message that we show to the user, 
    * identified by the family of products the user has bought.
    */
    
    val `package`: Tag_sky_ux_user_customerHub_broadband_package by lazy {
        // Built on first read and then reused, so every read returns the same child. Its id is
        // this tag's id plus ".package".
        Tag_sky_ux_user_customerHub_broadband_package(_id + ".package")
    }




}
