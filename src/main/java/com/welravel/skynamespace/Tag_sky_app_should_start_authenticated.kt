/*
 * An intermediate node that extends Tag directly and holds only the journey child; for id
 * "s.authenticated", the child gets "s.authenticated.journey".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_start_authenticated internal constructor(_id: String) : Tag(_id) {
    
    val journey: Tag_sky_app_should_start_authenticated_journey by lazy {  Tag_sky_app_should_start_authenticated_journey("${_id}.journey") }
    
}
