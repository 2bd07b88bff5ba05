/*
 * Adds no members; the activated flag inherits everything from Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_is_activated ( _id: String ) : Tag_sky_db_type_boolean( _id ) {



}
