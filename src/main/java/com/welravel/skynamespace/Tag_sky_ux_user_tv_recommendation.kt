/*
 * Adds no members; the id passes unchanged to the superclass constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_recommendation(_id: String) : com.welravel.skynamespace.Tag_sky_ux_type_story(_id) {


}
