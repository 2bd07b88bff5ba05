package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * expires : Date ( 
 *  'A javascript Date object'
 * )
 */
open class Tag_sky_type_cookie_expires(_id:String):Tag_sky_db_type_date(_id)
{
}
