/*
 * A string-typed tag with no members beyond what it inherits.
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_skyport_version(_id: String) : Tag_sky_db_type_string(_id) {
}
