package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * This tag is used to represent service in **state** `awaitingRepair`.
 */
open class Tag_sky_user_mobile_type_subState_awaitingRepair internal constructor(_id: String) : Tag(_id)
