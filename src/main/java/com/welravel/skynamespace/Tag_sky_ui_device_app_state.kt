package com.welravel.skynamespace

/**
 * Root tag for the representation of the app user states
 */
open class Tag_sky_ui_device_app_state(_id: String) : Tag_sky_app_experience_MIXSky_db_type_enum(_id) {
    /** When the device app is starting up. */
    val starting: Tag_sky_ui_device_app_state_starting by lazy { Tag_sky_ui_device_app_state_starting(_id + ".starting") }

    /** The user state is forced to be in a fixed value. */
    val force: Tag_sky_ui_device_app_state_force by lazy { Tag_sky_ui_device_app_state_force(_id + ".force") }

    /** Device is in maintenance mode. */
    val maintenance: Tag_sky_ui_device_app_state_maintenance by lazy { Tag_sky_ui_device_app_state_maintenance(_id + ".maintenance") }

    /** Device app is in error mode. */
    val error: Tag_sky_ui_device_app_state_error by lazy { Tag_sky_ui_device_app_state_error(_id + ".error") }

    /** App user state is normal. */
    val normal: Tag_sky_ui_device_app_state_normal by lazy { Tag_sky_ui_device_app_state_normal(_id + ".normal") }

}
