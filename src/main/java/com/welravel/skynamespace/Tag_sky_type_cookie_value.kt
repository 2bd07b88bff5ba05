package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * value : mixed ( 
 *  'MIX Sky_db_type_array_of_maps'
 * )
 */
open class Tag_sky_type_cookie_value(_id:String):Tag_sky_db_type_any(_id)
{
}
