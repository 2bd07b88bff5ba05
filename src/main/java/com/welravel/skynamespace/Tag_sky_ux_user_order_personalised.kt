/*
 * Lazily creates two child tags whose ids add ".experience" and ".for" to this tag's id, each
 * built once on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_personalised internal constructor(_id: String): Tag_sky_ux_type_ui(_id) {
    
    val experience: Tag_sky_ux_user_order_personalised_experience by lazy {
        Tag_sky_ux_user_order_personalised_experience("${_id}.experience")
    }
        
    /**
     * Backticks let the Kotlin keyword for serve as the property name.
     */
    val `for`: Tag_sky_ux_user_order_personalised_for by lazy {
        Tag_sky_ux_user_order_personalised_for("${_id}.for")
    }
    
}
