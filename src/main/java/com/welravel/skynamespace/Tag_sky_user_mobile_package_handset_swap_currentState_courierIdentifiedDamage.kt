/*
 * Open, memberless Tag subclass whose only work is passing the id upward.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_courierIdentifiedDamage(_id: String) : Tag(_id) {
}
