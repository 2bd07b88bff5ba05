/*
 * Declares a mixed action-and-field tag that adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_article(_id: String) : Tag_sky_ux_type_action_MIXSky_db_field(_id) {
}
