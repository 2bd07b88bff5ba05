/*
 * Adds nothing; it inherits everything from Tag_sky_ui_type_navigable_MIXSky_ui_type_scene.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_scene(_id: String): Tag_sky_ui_type_navigable_MIXSky_ui_type_scene(_id) {
}
