/*
 * Open Tag subclass with an empty body; the id passes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_gradingMatched(_id: String) : Tag(_id) {
}
