package com.welravel.skynamespace

/**
 * The user type, and which real user this is
 * Best practice why: name the key "for" and not "user" so that when looking through
 * the tags, there's no confusion between user identifiers and types of users.
 */

open class Tag_sky_ux_user_home_personalised_for (_id: String) 
    : Tag_sky_db_type_string
(_id) {

}
