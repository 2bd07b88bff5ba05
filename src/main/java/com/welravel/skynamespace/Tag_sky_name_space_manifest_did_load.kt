/*
 * Declares an open tag type that takes all its behavior from Tag_sky_ux_type_analytics_state,
 * passing its id through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_manifest_did_load (
    _id:String
) : Tag_sky_ux_type_analytics_state(_id){}
