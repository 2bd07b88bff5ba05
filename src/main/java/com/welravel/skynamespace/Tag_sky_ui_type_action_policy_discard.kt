/*
 * Lazily creates two boolean-typed child tags whose ids end in ".if" and ".when". The backticks
 * let these Kotlin keywords serve as property names.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_policy_discard constructor(_id:String): Tag(_id) {

    val `if` by lazy {
        Tag_sky_ui_type_action_policy_discard_if( _id + ".if")
    }
    val `when` by lazy {
        Tag_sky_ui_type_action_policy_discard_when( _id + ".when")
    }

}
