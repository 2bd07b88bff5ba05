/*
 * Subtype of Tag_sky_ux_type_task with no members, built as the intro's wiki child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_intro_wiki(_id: String) : Tag_sky_ux_type_task(_id) {
}
