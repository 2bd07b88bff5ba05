/*
 * An open, memberless Tag subclass that forwards the id it is given.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_window_contractEnd (_id : String) : Tag(_id)
