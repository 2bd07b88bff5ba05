package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// anytime
//
open class Tag_sky_type_phone_availability_anytime(_id: String)
:    Tag
(
   _id
)
