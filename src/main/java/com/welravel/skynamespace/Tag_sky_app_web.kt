/*
 * Web node; its cookies child is built lazily from the id "$_id.cookies".
 */
package com.welravel.skynamespace

open class Tag_sky_app_web(_id: String) : Tag_sky_app_experience_MIXSky_db_field(_id) {
    val cookies: Tag_sky_app_web_cookies by lazy { Tag_sky_app_web_cookies("$_id.cookies") }
}
