/*
 * Adds nothing to Tag_sky_ux_type_task; the analytics example lazily creates it with its own id
 * plus ".a".
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_analytics_example_a(
    _id: String
) : Tag_sky_ux_type_task(_id)
