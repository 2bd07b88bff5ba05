/*
 * Forwards its id unchanged to the url type tag and adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_invalidParameter_in_url(_id: String) :
    Tag_sky_db_type_url(_id)
