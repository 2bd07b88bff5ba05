/*
 * Leaf tag with no members; its id goes unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_airing_end (_id:String) : Tag_sky_db_type_date(_id) {

}
