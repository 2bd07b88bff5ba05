/*
 * Adds no members; the error date inherits everything from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_error_latest_date ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
