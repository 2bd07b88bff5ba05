/*
 * Tag node with two child tags whose ids append ".activation" and ".broadband" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay_as(_id: String) : Tag(_id) {
    /**
     * Each child is built once, on first access, then reused.
     */
    val activation by lazy { Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay_as_activation(_id + ".activation") }
    val broadband by lazy { Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay_as_broadband(_id + ".broadband") }
}
