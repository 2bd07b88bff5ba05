/*
 * Gives this tag two lazily created child tags, with ids ending in ".development" and
 * ".production", on top of what its base class supplies.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_environment(_id: String): Tag_sky_db_type_tag_MIXSky_ui_type_session_state_shared_value( _id ) {
    public val development: Tag_sky_ui_device_app_environment_development by lazy { Tag_sky_ui_device_app_environment_development( _id + ".development" ) }
    public val production: Tag_sky_ui_device_app_environment_production by lazy { Tag_sky_ui_device_app_environment_production( _id + ".production" ) }
}
