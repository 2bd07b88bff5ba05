/*
 * Adds no members; passes its id unchanged to Tag_sky_db_type_tag.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cmsAction_destinationTag(_id:String) : Tag_sky_db_type_tag(_id) {

}
