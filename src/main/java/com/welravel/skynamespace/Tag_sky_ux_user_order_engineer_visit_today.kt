/*
 * Adds nothing to the story tag; its id, ending .today, passes straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_engineer_visit_today(_id: String) : Tag_sky_ux_type_story(_id)
