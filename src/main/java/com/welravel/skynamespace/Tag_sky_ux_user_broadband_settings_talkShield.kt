/*
 * Declares a leaf tag that adds nothing to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_broadband_settings_talkShield(_id: String) : Tag_sky_ux_type_story(_id)
