/*
 * Field tag whose message_center child is built lazily, with the id suffix ".message_center".
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_show(_id: String) : Tag_sky_db_field("${_id}") {
    val message_center: Tag_sky_app_should_show_messageCenter by lazy { Tag_sky_app_should_show_messageCenter("${_id}.message_center") }
}
