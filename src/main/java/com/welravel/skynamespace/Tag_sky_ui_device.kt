package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky.ui.device
 */
open class Tag_sky_ui_device(_id: String) : Tag(_id) {
        /**  sky.ui.device.app */
        val app: Tag_sky_ui_device_app by lazy { Tag_sky_ui_device_app("${_id}.app") }

        /**  sky.ui.device.carrier */
        val carrier: Tag_sky_ui_device_carrier by lazy { Tag_sky_ui_device_carrier("${_id}.carrier") }

        /**  sky.ui.device.channelId */
        val channelId: Tag_sky_ui_device_channelId by lazy { Tag_sky_ui_device_channelId("${_id}.channelId") }

        /**  sky.ui.device.check */
        val check: Tag_sky_ui_device_check by lazy { Tag_sky_ui_device_check("${_id}.check") }

        /**  sky.ui.device.connection */
        val connection: Tag_sky_ui_device_connection by lazy { Tag_sky_ui_device_connection("${_id}.connection") }

        /**  sky.ui.device.dynatrace */
        val dynatrace: Tag_sky_ui_device_dynatrace by lazy { Tag_sky_ui_device_dynatrace("${_id}.dynatrace") }

        /**  sky.ui.device.has */
        val has: Tag_sky_ui_device_has by lazy { Tag_sky_ui_device_has("${_id}.has") }

        /**  sky.ui.device.id */
        val id: Tag_sky_ui_device_id by lazy { Tag_sky_ui_device_id("${_id}.id") }

        /**  sky.ui.device.idiom */
        val idiom: Tag_sky_ui_device_idiom by lazy { Tag_sky_ui_device_idiom("${_id}.idiom") }

        /**  sky.ui.device.is */
        val `is`: Tag_sky_ui_device_is by lazy { Tag_sky_ui_device_is("${_id}.is") }

        /**  sky.ui.device.local */
        val local: Tag_sky_ui_device_local by lazy { Tag_sky_ui_device_local("${_id}.local") }

        /**  sky.ui.device.mid */
        val mid: Tag_sky_ui_device_mid by lazy { Tag_sky_ui_device_mid("${_id}.mid") }

        /**  sky.ui.device.name */
        val name: Tag_sky_ui_device_name by lazy { Tag_sky_ui_device_name("${_id}.name") }

        /**  sky.ui.device.os */
        val os: Tag_sky_ui_device_os by lazy { Tag_sky_ui_device_os("${_id}.os") }

        /**  sky.ui.device.platform */
        val platform: Tag_sky_ui_device_platform by lazy { Tag_sky_ui_device_platform("${_id}.platform") }

        /**  sky.ui.device.screen */
        val screen: Tag_sky_ui_device_screen by lazy { Tag_sky_ui_device_screen("${_id}.screen") }

        /**  sky.ui.device.settings */
        val settings: Tag_sky_ui_device_settings by lazy { Tag_sky_ui_device_settings("${_id}.settings") }

        /**  sky.ui.device.sourcepoint */
        val sourcepoint: Tag_sky_ui_device_sourcepoint by lazy { Tag_sky_ui_device_sourcepoint("${_id}.sourcepoint") }

        /**  sky.ui.device.type */
        val type: Tag_sky_ui_device_type by lazy { Tag_sky_ui_device_type("${_id}.type") }

        /**  sky.ui.device.viewport */
        val viewport: Tag_sky_ui_device_viewport by lazy { Tag_sky_ui_device_viewport("${_id}.viewport") }

}
