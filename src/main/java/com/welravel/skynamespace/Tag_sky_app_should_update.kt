/*
 * Holds two lazy branches: presence, a leaf action, and tracking, a plain Tag node whose own child
 * is id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_update internal constructor(_id: String) : Tag_sky_db_field(_id) {
    
    val tracking: Tag_sky_app_should_update_tracking by lazy {  Tag_sky_app_should_update_tracking("${_id}.tracking") }
    
    val presence: Tag_sky_app_should_update_presence by lazy {  Tag_sky_app_should_update_presence("${_id}.presence") }
    
}
