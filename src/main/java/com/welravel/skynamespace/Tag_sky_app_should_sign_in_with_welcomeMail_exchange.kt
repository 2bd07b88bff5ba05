/*
 * Groups the failure and success tags under a parent that extends Tag directly, while both of its
 * children extend Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_sign_in_with_welcomeMail_exchange internal constructor(_id: String) : Tag(_id) {
    
    /**
     * The default lazy mode is synchronized, so each child is created at most once. For id "x",
     * this gives "x.failure".
     */
    val failure: Tag_sky_app_should_sign_in_with_welcomeMail_exchange_failure by lazy {  Tag_sky_app_should_sign_in_with_welcomeMail_exchange_failure("${_id}.failure") }
    
    val success: Tag_sky_app_should_sign_in_with_welcomeMail_exchange_success by lazy {  Tag_sky_app_should_sign_in_with_welcomeMail_exchange_success("${_id}.success") }
    
}
