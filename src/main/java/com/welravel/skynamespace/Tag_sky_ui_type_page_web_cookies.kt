/*
 * Empty subtype of Tag_sky_type_cookie_MIXSky_db_type_array_of_maps; all behavior is inherited.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_cookies(_id: String) : Tag_sky_type_cookie_MIXSky_db_type_array_of_maps(_id) {

}
