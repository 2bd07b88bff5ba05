/*
 * Exposes the child tags of a permission tag as lazily built properties. Each child's id is this
 * tag's id, a dot, then a fixed segment, so the id "a" gives camera the id "a.camera". A child
 * object is created on first read, and the same instance is returned on later reads, using
 * Kotlin's default synchronized lazy.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Suppresses the naming inspection for snake_case property names such as local_authentication and
 * speech_recognition.
 */
@Suppress("PropertyName")
open class Tag_sky_ui_device_settings_permission(_id: String) : Tag(_id) {

    val type : Tag_sky_ui_device_settings_permission_type
        by lazy { Tag_sky_ui_device_settings_permission_type("$_id.type") }

    val notifications : Tag_sky_ui_device_settings_permission_notifications
        by lazy { Tag_sky_ui_device_settings_permission_notifications("$_id.notifications") }

    val location : Tag_sky_ui_device_settings_permission_location
        by lazy { Tag_sky_ui_device_settings_permission_location("$_id.location") }

    /**
     * The id segment is the snake_case property name, not the camelCase class suffix.
     */
    val local_authentication : Tag_sky_ui_device_settings_permission_localAuthentication
        by lazy { Tag_sky_ui_device_settings_permission_localAuthentication("$_id.local_authentication") }

    val microphone : Tag_sky_ui_device_settings_permission_microphone
        by lazy { Tag_sky_ui_device_settings_permission_microphone("$_id.microphone") }

    val camera : Tag_sky_ui_device_settings_permission_camera
        by lazy { Tag_sky_ui_device_settings_permission_camera("$_id.camera") }

    val contacts : Tag_sky_ui_device_settings_permission_contacts
        by lazy { Tag_sky_ui_device_settings_permission_contacts("$_id.contacts") }

    val photos : Tag_sky_ui_device_settings_permission_photos
        by lazy { Tag_sky_ui_device_settings_permission_photos("$_id.photos") }

    val calendar : Tag_sky_ui_device_settings_permission_calendar
        by lazy { Tag_sky_ui_device_settings_permission_calendar("$_id.calendar") }

    val reminders : Tag_sky_ui_device_settings_permission_reminders
        by lazy { Tag_sky_ui_device_settings_permission_reminders("$_id.reminders") }

    val speech_recognition : Tag_sky_ui_device_settings_permission_speechRecognition
        by lazy { Tag_sky_ui_device_settings_permission_speechRecognition("$_id.speech_recognition") }

    val assistant : Tag_sky_ui_device_settings_permission_assistant
        by lazy { Tag_sky_ui_device_settings_permission_assistant("$_id.assistant") }

}
