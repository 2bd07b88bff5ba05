package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * secure : boolean ( 
 *  'boolean'
 * )
 */
open class Tag_sky_type_cookie_secure(_id:String):Tag_sky_db_type_boolean(_id)
{
}
