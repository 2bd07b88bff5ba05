/*
 * Groups eleven child tags under this tag, each built lazily on first access and reused
 * afterwards, so children that are never read are never constructed. Each child's id is this tag's
 * id, a dot and the property's name, so an id of "a" gives "a.camera" for camera and
 * "a.speech_recognition" for speech_recognition.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_request_permission(_id: String): Tag(_id) {

    val assistant by lazy { Tag_sky_ui_type_action_then_request_permission_assistant("$_id.assistant")}
    val calendar by lazy { Tag_sky_ui_type_action_then_request_permission_calendar("$_id.calendar")}
    val camera by lazy { Tag_sky_ui_type_action_then_request_permission_camera("$_id.camera")}
    val contacts by lazy { Tag_sky_ui_type_action_then_request_permission_contacts("$_id.contacts")}
    /**
     * The id suffix uses the property's underscore form local_authentication, not the class name's
     * localAuthentication.
     */
    val local_authentication by lazy { Tag_sky_ui_type_action_then_request_permission_localAuthentication("$_id.local_authentication")}
    val location by lazy { Tag_sky_ui_type_action_then_request_permission_location("$_id.location")}
    val microphone by lazy { Tag_sky_ui_type_action_then_request_permission_microphone("$_id.microphone")}
    val notifications by lazy { Tag_sky_ui_type_action_then_request_permission_notifications("$_id.notifications")}
    val photos by lazy { Tag_sky_ui_type_action_then_request_permission_photos("$_id.photos")}
    val reminders by lazy { Tag_sky_ui_type_action_then_request_permission_reminders("$_id.reminders")}
    val speech_recognition by lazy { Tag_sky_ui_type_action_then_request_permission_speechRecognition("$_id.speech_recognition")}

}
