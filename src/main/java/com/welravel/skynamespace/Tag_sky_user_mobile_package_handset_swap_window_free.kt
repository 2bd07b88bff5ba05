/*
 * Declares an open tag with no members, built from an id passed to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_window_free (_id : String) : Tag(_id)
