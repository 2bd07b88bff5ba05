/*
 * On first read, tag is built once from this id plus ".tag", for example "p.focused.tag", and then
 * reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_indicator_focused(_id: String) : Tag(_id) {

	val tag: Tag_sky_ui_type_page_indicator_focused_tag by lazy { Tag_sky_ui_type_page_indicator_focused_tag(_id + ".tag") }

}
