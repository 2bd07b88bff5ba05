/*
 * Adds nothing to Tag; the constructor only forwards its id to the parent.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_counterfeitDevice(_id: String) : Tag(_id) {
}
