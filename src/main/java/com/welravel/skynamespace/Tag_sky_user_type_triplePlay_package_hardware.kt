/*
 * Adds no members; reuses its superclass with the id it is given.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay_package_hardware(_id: String) : Tag_sky_user_type_package_MIXSky_db_collection(_id)  {

}
