/*
 * Lazily builds one tasks child whose id appends ".tasks", so "p.hint" yields "p.hint.tasks".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_indicator_hint(_id: String) : Tag(_id) {

	val tasks: Tag_sky_ui_type_page_indicator_hint_tasks by lazy { Tag_sky_ui_type_page_indicator_hint_tasks(_id + ".tasks") }

}
