/*
 * Builds child tags on first access and then reuses them: for id "p", focused gets "p.focused" and
 * hint gets "p.hint".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_indicator(_id: String) : Tag(_id) {

	val focused: Tag_sky_ui_type_page_indicator_focused by lazy { Tag_sky_ui_type_page_indicator_focused(_id + ".focused") }

	val hint: Tag_sky_ui_type_page_indicator_hint by lazy { Tag_sky_ui_type_page_indicator_hint(_id + ".hint") }

}
