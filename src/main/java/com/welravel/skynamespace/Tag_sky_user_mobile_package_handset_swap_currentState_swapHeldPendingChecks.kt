/*
 * An open Tag subclass with no members; construction just forwards the id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_swapHeldPendingChecks (_id : String) : Tag(_id)
