/*
 * An intermediate node extending Tag; its only child, id, receives this tag's id plus ".id".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_update_tracking internal constructor(_id: String) : Tag(_id) {
    
    val id: Tag_sky_app_should_update_tracking_id by lazy {  Tag_sky_app_should_update_tracking_id("${_id}.id") }
    
}
