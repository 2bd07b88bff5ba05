/*
 * Declares a leaf tag whose behaviour comes entirely from Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_customerHub_apps_package(_id: String) : Tag_sky_ux_type_story(_id)
