/*
 * Leaf action tag that only passes its id upward, adding nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_ask_for_permission_speechRecognition(_id: String) : Tag_sky_ui_type_action(_id) {

}
