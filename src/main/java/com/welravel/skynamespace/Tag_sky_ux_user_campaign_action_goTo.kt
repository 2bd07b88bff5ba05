/*
 * Declares a leaf tag with no members beyond Tag_sky_ux_type_external.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_campaign_action_goTo(_id: String) : Tag_sky_ux_type_external(_id)
