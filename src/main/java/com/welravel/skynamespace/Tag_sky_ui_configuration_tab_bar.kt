/*
 * Two lazily built children extend this tag's id: for "sky.ui.configuration.tab.bar" they are
 * "sky.ui.configuration.tab.bar.items" and "sky.ui.configuration.tab.bar.type", each made once on
 * first access.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration_tab_bar(_id: String) : Tag_sky_ui_type_control_MIXSky_ux_type_analytics_state(_id) {
        /**  sky.ui.configuration.tab.bar.items */
        val items: Tag_sky_ui_configuration_tab_bar_items by lazy { Tag_sky_ui_configuration_tab_bar_items("${_id}.items") }

        /**  sky.ui.configuration.tab.bar.type */
        val type: Tag_sky_ui_configuration_tab_bar_type by lazy { Tag_sky_ui_configuration_tab_bar_type("${_id}.type") }

}
