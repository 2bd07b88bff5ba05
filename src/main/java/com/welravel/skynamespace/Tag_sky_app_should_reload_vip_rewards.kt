/*
 * Rewards leaf, typed as a UI action and keeping the id it is given.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_reload_vip_rewards(_id: String) : Tag_sky_ui_type_action("${_id}")
