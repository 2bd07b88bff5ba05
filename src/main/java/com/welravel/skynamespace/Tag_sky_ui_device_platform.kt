/*
 * Enum-typed tag whose two options are child tags. Their ids are this id plus ".ios" or
 * ".android", and each is created lazily.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_platform(_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id) {
    val ios by lazy { Tag_sky_ui_device_platform_ios(_id = "$_id.ios") }
    val android by lazy { Tag_sky_ui_device_platform_android(_id = "$_id.android") }
}
