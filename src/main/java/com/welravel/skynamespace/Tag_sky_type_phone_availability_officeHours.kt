package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// officeHours
//
open class Tag_sky_type_phone_availability_officeHours(_id: String)
:    Tag
(
   _id
)
