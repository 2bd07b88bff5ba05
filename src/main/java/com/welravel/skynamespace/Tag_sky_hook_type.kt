/*
 * Shared base for hook leaf tags that adds nothing to
 * Tag_sky_ui_type_action_MIXSky_app_experience.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_type(_id: String): Tag_sky_ui_type_action_MIXSky_app_experience(_id) {
    
}
