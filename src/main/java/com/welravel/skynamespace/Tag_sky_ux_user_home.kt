package com.welravel.skynamespace

/**
 * This is the home of the app, where new features are exposed, and offers are
 * where they will quickly find themselves every time they log in.
 */

open class Tag_sky_ux_user_home (_id: String) 
    : Tag_sky_ux_type_story
(_id) {


    /**
    * Utilise context-driven content services to personalise the home experience. 
    * These tags contain data to supply the necessary context and content properties 
    * the system uses to match the proper content to your users and context.
    */
   
    val personalised: Tag_sky_ux_user_home_personalised by lazy {
        // The id is this home tag's id plus ".personalised", built once on first access. That
        // makes the child id one level deeper in the dotted path.
        Tag_sky_ux_user_home_personalised(_id + ".personalised")
    }
}
