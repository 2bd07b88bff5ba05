/*
 * Open Tag subclass with no members of its own; it only passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_additionalDamage(_id: String) : Tag(_id) {
}
