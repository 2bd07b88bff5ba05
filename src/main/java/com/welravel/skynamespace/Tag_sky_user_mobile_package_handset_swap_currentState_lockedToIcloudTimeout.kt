/*
 * Memberless Tag subclass, open for extension, that forwards its id unchanged.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudTimeout(_id: String) : Tag(_id) {
}
