/*
 * Action tag whose with child gets the id suffix ".with" on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_in(_id: String) : Tag_sky_ui_type_action("${_id}") {
    val with: Tag_sky_app_should_sign_in_with by lazy { Tag_sky_app_should_sign_in_with("${_id}.with") }
}
