/*
 * A string-typed tag that adds nothing to what it inherits.
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_skyport_token(_id: String) : Tag_sky_db_type_string(_id) {
}
