/*
 * Declares no members and is a distinct subtype of the stored parameter tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_stored_parameter_MIXSky_db_type_boolean(_id: String) : Tag_sky_user_type_request_stored_parameter(_id)
