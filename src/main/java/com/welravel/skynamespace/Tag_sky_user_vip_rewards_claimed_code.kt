/*
 * Bare Tag subclass that adds no members and only forwards its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_rewards_claimed_code(_id: String): Tag(_id) {}
