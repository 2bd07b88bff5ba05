package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * domain : string ( 
 *  'human readable string'
 * )
 */
open class Tag_sky_type_cookie_domain(_id:String):Tag_sky_db_type_string(_id)
{
}
