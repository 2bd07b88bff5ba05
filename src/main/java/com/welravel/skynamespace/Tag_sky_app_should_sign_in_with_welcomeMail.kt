/*
 * Nests two child tags under this action; each child's id is this id plus a dotted suffix, and
 * each child is built once, on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_in_with_welcomeMail internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
    val exchange: Tag_sky_app_should_sign_in_with_welcomeMail_exchange by lazy {  Tag_sky_app_should_sign_in_with_welcomeMail_exchange("${_id}.exchange") }
    
    val token: Tag_sky_app_should_sign_in_with_welcomeMail_token by lazy {  Tag_sky_app_should_sign_in_with_welcomeMail_token("${_id}.token") }
    
}
