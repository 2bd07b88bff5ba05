package com.welravel.skynamespace

/**
 * These tags contain data to supply the necessary context and content properties
 * the system uses to match the proper content to your users and context.
 */

open class Tag_sky_ux_user_home_personalised (_id: String) 
    : Tag_sky_ux_type_ui
(_id) {

    /**
    * The user type, and which real user this is
    * Best practice why: name the key "for" and not "user" so that when looking through 
    * the tags, there's no confusion between user identifiers and types of users; the same technique and logic applies to the <experience> tag below.
    */
   
    val `for`: Tag_sky_ux_user_home_personalised_for by lazy {
        // The backticks are needed because "for" is a Kotlin keyword. The child id ends in ".for",
        // so renaming the property would not change the emitted key.
        Tag_sky_ux_user_home_personalised_for(_id + ".for")
    }

    /**
    * Unique id for the experience
    */

    val experience: Tag_sky_ux_user_home_personalised_experience by lazy {
        // Built once on first read. The id is this tag's id plus ".experience", the sibling of
        // ".for".
        Tag_sky_ux_user_home_personalised_experience(_id + ".experience")
    }


}
