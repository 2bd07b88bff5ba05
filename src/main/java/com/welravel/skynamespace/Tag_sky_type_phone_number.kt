package com.welravel.skynamespace

//
// number
//
open class Tag_sky_type_phone_number(_id: String)
:    Tag_sky_db_type_string
(
   _id
)
