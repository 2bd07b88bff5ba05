/*
 * Adds no members; its id goes unchanged to Tag_sky_ux_type_task.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_skynamespace_history(_id: String) : Tag_sky_ux_type_task(_id)
