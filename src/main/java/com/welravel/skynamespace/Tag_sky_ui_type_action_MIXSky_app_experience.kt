/*
 * Subclasses Tag_sky_ui_type_action and adds no members or behaviour of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_MIXSky_app_experience constructor(_id:String): Tag_sky_ui_type_action(_id) {

}
