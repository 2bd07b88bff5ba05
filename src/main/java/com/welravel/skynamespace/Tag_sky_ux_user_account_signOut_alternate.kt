/*
 * Leaf tag extending Tag_sky_ux_type_dialog, forwarding its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_account_signOut_alternate(_id: String) : Tag_sky_ux_type_dialog(_id)
