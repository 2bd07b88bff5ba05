/*
 * Adds no members; the authorized flag reuses Tag_sky_db_type_boolean unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_is_authorized ( _id: String ) : Tag_sky_db_type_boolean( _id ) {



}
