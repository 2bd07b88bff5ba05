package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// pager
//
open class Tag_sky_type_phone_useType_pager(_id: String)
:    Tag
(
   _id
)
