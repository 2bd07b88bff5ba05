/*
 * Action tag whose string-typed message_id child takes this id plus ".message_id", for example
 * x.message_center.message_id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_show_messageCenter(_id: String) : Tag_sky_ui_type_action("${_id}") {
    val message_id: Tag_sky_app_should_show_messageCenter_messageId by lazy { Tag_sky_app_should_show_messageCenter_messageId("${_id}.message_id") }
}
