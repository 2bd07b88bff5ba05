/*
 * Leaf action tag with no children; it only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_ask_for_review(_id: String) : Tag_sky_ui_type_action(_id) {

}
