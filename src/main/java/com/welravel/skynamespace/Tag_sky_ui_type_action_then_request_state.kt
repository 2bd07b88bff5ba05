/*
 * Extends Tag_sky_ui_type_session_state_value and adds three lazily built child tags.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_state(_id: String): Tag_sky_ui_type_session_state_value(_id) {

	/**
	 * Each child's id is this id plus a suffix, so id "s" gives "s.in_progress", "s.success" and
	 * "s.failure"; each is created on first read.
	 */
	val in_progress by lazy {
		Tag_sky_ui_type_action_then_request_state_inProgress(_id + ".in_progress")
	}
	
	val success by lazy {
		Tag_sky_ui_type_action_then_request_state_success(_id + ".success")
	}
	
	val failure by lazy {
		Tag_sky_ui_type_action_then_request_state_failure(_id + ".failure")
	}
	
}
