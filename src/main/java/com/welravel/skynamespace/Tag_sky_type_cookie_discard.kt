package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * discard : boolean ( 
 *  'boolean'
 * )
 */
open class Tag_sky_type_cookie_discard(_id:String):Tag_sky_db_type_boolean(_id)
{
}
