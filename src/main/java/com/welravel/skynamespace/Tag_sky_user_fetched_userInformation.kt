/*
 * Adds no members; the user_information child inherits everything from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_fetched_userInformation ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
