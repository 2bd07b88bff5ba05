/*
 * Extends Tag_sky_db_field with two child tags, created on first access, whose ids append
 * ".perform" or ".discard".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_policy constructor(_id:String): Tag_sky_db_field(_id) {

    val perform by lazy {
        Tag_sky_ui_type_action_policy_perform( _id + ".perform")
    }
    val discard by lazy {
        Tag_sky_ui_type_action_policy_discard( _id + ".discard")
    }

}
