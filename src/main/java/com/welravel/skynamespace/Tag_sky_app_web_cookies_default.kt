/*
 * Leaf with no members of its own; all behaviour comes from its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_app_web_cookies_default(_id: String) : Tag_sky_type_cookie_MIXSky_db_type_array_of_maps(_id)
