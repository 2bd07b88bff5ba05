/*
 * Passes its id unchanged to the string-typed parent tag constructor, adding nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_username(_id: String) : Tag_sky_db_type_string(
    _id = _id
)
