/*
 * Places the exit action under the dialog type, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_offers_action_exit(_id: String) : Tag_sky_ux_type_dialog(_id)
