/*
 * Adds no members; passes its id to Tag_sky_db_type_boolean unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cta_is_responsive(_id:String) : Tag_sky_db_type_boolean(_id) {

}
