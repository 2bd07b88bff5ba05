/*
 * Analytics state element with no members beyond those of its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state_MIXSky_db_field(_id: String) : Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state(_id) {
    
}
