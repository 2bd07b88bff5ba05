/*
 * Adds no members; forwards its id unchanged to Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cta_url(_id:String) : Tag_sky_db_type_url(_id) {

}
