/*
 * Adds no members; construction only forwards the id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_window_notAvailable (_id : String) : Tag(_id)
