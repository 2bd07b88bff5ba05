/*
 * Keeps the given id; bar is built once, on first read, as id plus ".bar".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration_tab(_id: String) : Tag_sky_db_field(_id) {
        /**  sky.ui.configuration.tab.bar */
        val bar: Tag_sky_ui_configuration_tab_bar by lazy { Tag_sky_ui_configuration_tab_bar("${_id}.bar") }

}
