/*
 * Extends the state tag with one tasks child, created lazily at this id plus ".tasks".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_plain(_id: String) : Tag_sky_ui_type_state(_id) {

	val tasks: Tag_sky_ui_type_page_plain_tasks by lazy { Tag_sky_ui_type_page_plain_tasks(_id + ".tasks") }

}
