/*
 * Places the go-to action under the external type, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_offers_action_goTo(_id: String) : Tag_sky_ux_type_external(_id)
