package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// weekends
//
open class Tag_sky_type_phone_availability_weekends(_id: String)
:    Tag
(
   _id
)
