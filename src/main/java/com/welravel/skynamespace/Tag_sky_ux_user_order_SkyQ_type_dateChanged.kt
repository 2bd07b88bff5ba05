/*
 * Adds nothing to the story tag; its id, ending .date_changed, passes straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_SkyQ_type_dateChanged(_id: String) : Tag_sky_ux_type_story(_id)
