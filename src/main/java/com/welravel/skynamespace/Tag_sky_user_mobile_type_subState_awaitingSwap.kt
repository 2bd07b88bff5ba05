package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * This tag is used to represent service in **state** `awaitingSwap`.
 */
open class Tag_sky_user_mobile_type_subState_awaitingSwap internal constructor(_id: String) : Tag(_id)
