package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// evenings
//
open class Tag_sky_type_phone_availability_evenings(_id: String)
:    Tag
(
   _id
)
