/*
 * Leaf tag with no children; its id passes unchanged to the base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_sales_recontracting_sports_error(_id: String) : Tag_sky_ux_type_story(_id)
