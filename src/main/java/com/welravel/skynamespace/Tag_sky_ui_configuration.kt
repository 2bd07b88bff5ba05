/*
 * Passes its id up unchanged; the lazy tab child gets that id plus ".tab".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration(_id: String) : Tag_sky_app_experience(_id) {
        /**  sky.ui.configuration.tab */
        val tab: Tag_sky_ui_configuration_tab by lazy { Tag_sky_ui_configuration_tab("${_id}.tab") }

}
