/*
 * Declares an extendable tag whose only input is an id forwarded to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_skyCancelled (_id : String) : Tag(_id)
