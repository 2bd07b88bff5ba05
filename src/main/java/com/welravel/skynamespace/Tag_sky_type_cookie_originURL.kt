package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * originURL : sky-type-url ( 
 *  'string conforms to web url'
 * )
 */
open class Tag_sky_type_cookie_originURL(_id:String):Tag_sky_db_type_url(_id)
{
}
