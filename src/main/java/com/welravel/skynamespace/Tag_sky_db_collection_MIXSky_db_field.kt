/*
 * Makes this mixed tag a plain collection tag by inheritance, with no additions.
 */
package com.welravel.skynamespace

open class Tag_sky_db_collection_MIXSky_db_field (_id : String) : Tag_sky_db_collection(_id) {
}
