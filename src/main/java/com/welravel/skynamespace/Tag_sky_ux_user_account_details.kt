/*
 * Leaf tag extending Tag_sky_ux_type_story, forwarding its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_account_details(_id: String) : Tag_sky_ux_type_story(_id)
