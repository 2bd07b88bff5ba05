/*
 * Builds a tree of tag ids: each property makes one child tag whose id is this tag's id, a dot,
 * then the segment, so id "a" gives "a.camera". Each child is created on first read only.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_ask_for_permission(_id: String) : Tag_sky_ui_type_action(_id) {

	/**
	 * Kotlin's default lazy is synchronized, so each child is built once and the same object is
	 * returned on every later read.
	 */
	val notifications: Tag_sky_app_should_ask_for_permission_notifications by lazy {
		Tag_sky_app_should_ask_for_permission_notifications("$_id.notifications")
	}

	val assistant: Tag_sky_app_should_ask_for_permission_assistant by lazy {
		Tag_sky_app_should_ask_for_permission_assistant("$_id.assistant")
	}

	val contacts: Tag_sky_app_should_ask_for_permission_contacts by lazy {
		Tag_sky_app_should_ask_for_permission_contacts("$_id.contacts")
	}

	val location: Tag_sky_app_should_ask_for_permission_location by lazy {
		Tag_sky_app_should_ask_for_permission_location("$_id.location")
	}

	val calendar: Tag_sky_app_should_ask_for_permission_calendar by lazy {
		Tag_sky_app_should_ask_for_permission_calendar("$_id.calendar")
	}

	/**
	 * The id segment is speech_recognition with an underscore, matching the property name, not the
	 * camelCase class name.
	 */
	val speech_recognition: Tag_sky_app_should_ask_for_permission_speechRecognition by lazy {
		Tag_sky_app_should_ask_for_permission_speechRecognition("$_id.speech_recognition")
	}

	val camera: Tag_sky_app_should_ask_for_permission_camera by lazy {
		Tag_sky_app_should_ask_for_permission_camera("$_id.camera")
	}

	val microphone: Tag_sky_app_should_ask_for_permission_microphone by lazy {
		Tag_sky_app_should_ask_for_permission_microphone("$_id.microphone")
	}

	val photos: Tag_sky_app_should_ask_for_permission_photos by lazy {
		Tag_sky_app_should_ask_for_permission_photos("$_id.photos")
	}

	val reminders: Tag_sky_app_should_ask_for_permission_reminders by lazy {
		Tag_sky_app_should_ask_for_permission_reminders("$_id.reminders")
	}

}
