/*
 * A leaf tag with no children that passes its id unchanged to its base type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_settings_manage_remoteRecord (_id: String): Tag_sky_ux_type_story(_id) {
}
