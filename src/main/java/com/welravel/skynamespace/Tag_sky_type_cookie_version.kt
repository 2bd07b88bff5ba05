package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * version : number ( 
 *  'float. javascript number'
 * )
 */
open class Tag_sky_type_cookie_version(_id:String):Tag_sky_db_type_number(_id)
{
}
