/*
 * Adds no members; passes its id to the stored-parameter string tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tracking_id(_id: String) : Tag_sky_user_type_request_stored_parameter_MIXSky_db_type_string(_id) { }
