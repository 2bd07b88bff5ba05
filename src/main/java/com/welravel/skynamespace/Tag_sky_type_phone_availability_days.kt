package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// days
//
open class Tag_sky_type_phone_availability_days(_id: String)
:    Tag
(
   _id
)
