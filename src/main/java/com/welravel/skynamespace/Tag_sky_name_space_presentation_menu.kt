/*
 * Subtype of Tag_sky_ux_type_story adding no members, only passing its id to the base.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_menu(_id: String) : Tag_sky_ux_type_story(_id) {
}
