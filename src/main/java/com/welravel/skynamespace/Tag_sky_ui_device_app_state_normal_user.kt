package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Has logged in user state.
 */
open class Tag_sky_ui_device_app_state_normal_user(_id: String) : Tag(_id) {
    /** User is in waiting state. */
    val waiting: Tag_sky_ui_device_app_state_normal_user_waiting by lazy { Tag_sky_ui_device_app_state_normal_user_waiting(_id + ".waiting") }

    /** Device app is in user error mode. */
    val error: Tag_sky_ui_device_app_state_normal_user_error by lazy { Tag_sky_ui_device_app_state_normal_user_error(_id + ".error") }

    /** Device app is in a user journey. */
    val journey: Tag_sky_ui_device_app_state_normal_user_journey by lazy { Tag_sky_ui_device_app_state_normal_user_journey(_id + ".journey") }

    /** Device app is in user onboarding mode. */
    val onboarding: Tag_sky_ui_device_app_state_normal_user_onboarding by lazy { Tag_sky_ui_device_app_state_normal_user_onboarding(_id + ".onboarding") }

}
