/*
 * Groups three lazily built child tags, will, did and error, whose ids extend this one, so
 * "w.event" yields "w.event.will".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_event(_id: String) : Tag(_id) {

	val will: Tag_sky_ui_type_page_web_event_will by lazy { Tag_sky_ui_type_page_web_event_will(_id + ".will") }

	val did: Tag_sky_ui_type_page_web_event_did by lazy { Tag_sky_ui_type_page_web_event_did(_id + ".did") }

	val error: Tag_sky_ui_type_page_web_event_error by lazy { Tag_sky_ui_type_page_web_event_error(_id + ".error") }

}
