/*
 * Collection tag with no children, adding nothing to Tag_sky_ux_type_collection.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_sims(_id:String) : Tag_sky_ux_type_collection(_id) {
}
