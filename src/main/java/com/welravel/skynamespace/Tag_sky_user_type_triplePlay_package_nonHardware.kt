/*
 * Same shape as the hardware tag: no members, id passed straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay_package_nonHardware(_id: String) : Tag_sky_user_type_package_MIXSky_db_collection(_id)  {

}
