/*
 * Roots the authenticated branch; reading authenticated builds, once, a child whose id ends in
 * ".authenticated".
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_start internal constructor(_id: String) : Tag_sky_db_field(_id) {
    
    val authenticated: Tag_sky_app_should_start_authenticated by lazy {  Tag_sky_app_should_start_authenticated("${_id}.authenticated") }
    
}
