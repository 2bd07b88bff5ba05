/*
 * Adds no members; forwards its id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cta_title(_id:String) : Tag_sky_db_type_string(_id) {

}
