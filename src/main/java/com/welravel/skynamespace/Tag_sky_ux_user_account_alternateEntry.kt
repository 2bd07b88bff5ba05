/*
 * Leaf tag extending Tag_sky_ux_type_task, forwarding its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_account_alternateEntry(_id: String) : Tag_sky_ux_type_task(_id)
