/*
 * Open Tag subclass with no members; its id is handed unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_customerCancelled(_id: String) : Tag(_id) {
}
