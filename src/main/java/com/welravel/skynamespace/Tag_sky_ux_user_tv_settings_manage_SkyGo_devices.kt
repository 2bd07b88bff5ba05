/*
 * A leaf tag that adds no children and hands its id straight to its base type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_settings_manage_SkyGo_devices (_id: String): Tag_sky_ux_type_story(_id) {
}
