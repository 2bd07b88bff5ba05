/*
 * Groups five primary-button states as child tags: default and disabled extend the element tag,
 * while loading, error and success extend Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * **Tag Root:**
 * sky.ui.type.button.primary.state
 */
open class Tag_sky_ui_type_button_primary_state(_id: String) :
    Tag(_id) {

    /**
     * Each lazy delegate builds its child once, on first read, and then returns that same
     * instance.
     */
    val default: Tag_sky_ui_type_button_primary_state_default by lazy { Tag_sky_ui_type_button_primary_state_default("$_id.default") }
    val disabled: Tag_sky_ui_type_button_primary_state_disabled by lazy { Tag_sky_ui_type_button_primary_state_disabled("$_id.disabled") }
    val loading: Tag_sky_ui_type_button_primary_state_loading by lazy { Tag_sky_ui_type_button_primary_state_loading("$_id.loading") }
    val error: Tag_sky_ui_type_button_primary_state_error by lazy { Tag_sky_ui_type_button_primary_state_error("$_id.error") }
    val success: Tag_sky_ui_type_button_primary_state_success by lazy { Tag_sky_ui_type_button_primary_state_success("$_id.success") }

}
