/*
 * Adds no members, so the ux action tag behaves exactly like its ui parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_action(_id: String) : Tag_sky_ui_type_action_MIXSky_app_experience(_id)
