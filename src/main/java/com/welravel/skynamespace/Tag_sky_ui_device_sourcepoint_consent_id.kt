/*
 * Empty subclass; everything it does comes from Tag_sky_ui_type_session_state_stored_value.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_sourcepoint_consent_id constructor(_id: String) : Tag_sky_ui_type_session_state_stored_value(_id) {

}
