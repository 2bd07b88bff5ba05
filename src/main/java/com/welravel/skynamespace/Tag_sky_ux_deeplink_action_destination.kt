/*
 * Declares a tag-type tag with no members beyond those it inherits.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_action_destination(_id: String) : Tag_sky_db_type_tag(_id) {
}
