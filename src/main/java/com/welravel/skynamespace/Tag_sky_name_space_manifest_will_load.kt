/*
 * Declares an open tag type that takes all its behavior from Tag_sky_ux_type_analytics_state, with
 * its id passed through.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_manifest_will_load (
    _id:String
) : Tag_sky_ux_type_analytics_state(_id){}
