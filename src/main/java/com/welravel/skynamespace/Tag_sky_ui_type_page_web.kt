/*
 * Extends the state tag with nine child tags, each built on first read and then cached, with an id
 * of this id, a dot and a segment, so "w" gives "w.url".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web(_id: String) : Tag_sky_ui_type_state(_id) {

	val url: Tag_sky_ui_type_page_web_url by lazy { Tag_sky_ui_type_page_web_url(_id + ".url") }

	val cookies: Tag_sky_ui_type_page_web_cookies by lazy { Tag_sky_ui_type_page_web_cookies(_id + ".cookies") }

	/**
	 * The id segment is "pub_sub", matching the property name rather than the class's pubSub
	 * spelling.
	 */
	val pub_sub: Tag_sky_ui_type_page_web_pubSub by lazy { Tag_sky_ui_type_page_web_pubSub(_id + ".pub_sub") }

	/**
	 * Backticks are needed because is is a Kotlin keyword; the id segment is still ".is".
	 */
	val `is`: Tag_sky_ui_type_page_web_is by lazy { Tag_sky_ui_type_page_web_is(_id + ".is") }

	val zooming: Tag_sky_ui_type_page_web_zooming by lazy { Tag_sky_ui_type_page_web_zooming(_id + ".zooming") }

	val event: Tag_sky_ui_type_page_web_event by lazy { Tag_sky_ui_type_page_web_event(_id + ".event") }

	val exit: Tag_sky_ui_type_page_web_exit by lazy { Tag_sky_ui_type_page_web_exit(_id + ".exit") }

	val policy: Tag_sky_ui_type_page_web_policy by lazy { Tag_sky_ui_type_page_web_policy(_id + ".policy") }

	val headers: Tag_sky_ui_type_page_web_headers by lazy { Tag_sky_ui_type_page_web_headers(_id + ".headers") }

}
