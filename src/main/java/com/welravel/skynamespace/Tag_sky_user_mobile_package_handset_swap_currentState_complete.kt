/*
 * Open Tag subclass with an empty body; the given id goes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_complete(_id: String) : Tag(_id) {
}
