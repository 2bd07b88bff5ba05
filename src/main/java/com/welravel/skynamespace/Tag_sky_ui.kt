package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky.ui
 */
open class Tag_sky_ui(_id: String) : Tag(_id) {
        /**  sky.ui.configuration */
        val configuration: Tag_sky_ui_configuration by lazy { Tag_sky_ui_configuration("${_id}.configuration") }

        /**  sky.ui.story */
        val story: Tag_sky_ui_story by lazy { Tag_sky_ui_story("${_id}.story") }

        /**  sky.ui.task */
        val task: Tag_sky_ui_task by lazy { Tag_sky_ui_task("${_id}.task") }

        /**  sky.ui.dialog */
        val dialog: Tag_sky_ui_dialog by lazy { Tag_sky_ui_dialog("${_id}.dialog") }

        /**  sky.ui.device */
        val device: Tag_sky_ui_device by lazy { Tag_sky_ui_device("${_id}.device") }

        /**  sky.ui.input */
        val input: Tag_sky_ui_input by lazy { Tag_sky_ui_input("${_id}.input") }

        /**  sky.ui.form */
        val form: Tag_sky_ui_form by lazy { Tag_sky_ui_form("${_id}.form") }

        /**  sky.ui.type */
        val type: Tag_sky_ui_type by lazy { Tag_sky_ui_type("${_id}.type") }

}
