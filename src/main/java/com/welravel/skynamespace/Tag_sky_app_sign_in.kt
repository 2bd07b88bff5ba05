/*
 * An action tag carrying failed and next_actions children; the latter's id keeps the snake_case
 * suffix ".next_actions", while its class name uses camel case.
 */
package com.welravel.skynamespace

open class Tag_sky_app_sign_in internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
    val failed: Tag_sky_app_sign_in_failed by lazy {  Tag_sky_app_sign_in_failed("${_id}.failed") }
    
    val next_actions: Tag_sky_app_sign_in_nextActions by lazy {  Tag_sky_app_sign_in_nextActions("${_id}.next_actions") }
    
}
