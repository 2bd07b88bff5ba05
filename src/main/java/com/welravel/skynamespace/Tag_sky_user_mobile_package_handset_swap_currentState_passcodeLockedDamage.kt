/*
 * Declares an open tag type with no members that hands its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_passcodeLockedDamage (_id : String) : Tag(_id)
