/*
 * An open, memberless Tag subclass; the id passes straight through.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_windowOpen (_id : String) : Tag(_id)
