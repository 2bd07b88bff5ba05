/*
 * Forwards its id unchanged to the string type tag, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_invalidRule_with_regex(_id: String) :
    Tag_sky_db_type_string(_id)
