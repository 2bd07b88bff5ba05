/*
 * Adds no members; the error code reuses Tag_sky_db_type_string behavior unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_error_latest_code ( _id: String ) : Tag_sky_db_type_string( _id ) {



}
