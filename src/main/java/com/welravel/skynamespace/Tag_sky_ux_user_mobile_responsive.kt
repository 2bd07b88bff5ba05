/*
 * Story tag with no children, adding nothing to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_responsive(_id:String) : Tag_sky_ux_type_story(_id) {
}
