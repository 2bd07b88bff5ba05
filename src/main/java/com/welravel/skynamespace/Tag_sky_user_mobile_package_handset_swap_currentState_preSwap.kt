/*
 * An open, memberless subclass of Tag, built from the given id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_preSwap (_id : String) : Tag(_id)
