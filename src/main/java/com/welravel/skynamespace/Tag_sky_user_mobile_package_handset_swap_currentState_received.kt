/*
 * Adds no members; the id passes unchanged to the Tag constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_received (_id : String) : Tag(_id)
