package com.welravel.skynamespace

/**
 * Declares the bill breakdown as a story tag with no children.
 */
open class Tag_sky_ux_user_bill_breakdown(_id: String) : Tag_sky_ux_type_story(_id) {

}
