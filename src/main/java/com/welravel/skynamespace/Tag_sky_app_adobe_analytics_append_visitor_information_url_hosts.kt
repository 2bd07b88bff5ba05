/*
 * Ends the chain and adds no members beyond those of Tag_sky_db_type_array_of_strings.
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe_analytics_append_visitor_information_url_hosts(_id: String) : Tag_sky_db_type_array_of_strings(_id) {
}
