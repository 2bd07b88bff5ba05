/*
 * Exposes three child tags, each built once on first access, whose ids append ".phone", ".tablet"
 * or ".tv".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_idiom (_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id) {
    val phone by lazy { Tag_sky_ui_device_idiom_phone("$_id.phone") }
    val tablet by lazy { Tag_sky_ui_device_idiom_tablet("$_id.tablet") }
    val tv by lazy { Tag_sky_ui_device_idiom_tv("$_id.tv") }
}
