/*
 * Adds nothing of its own; the id goes unchanged to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_timeToMarket(_id: String) : Tag_sky_ux_type_story(_id)
