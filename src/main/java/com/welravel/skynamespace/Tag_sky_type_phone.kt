/*
 * Extends Tag_sky_type_contact with three lazily cached child tags; each child's id is this id
 * plus a dot segment.
 */
package com.welravel.skynamespace

//
// phone
//
open class Tag_sky_type_phone(_id: String)
:    Tag_sky_type_contact
(
   _id
)
{
   val  number : Tag_sky_type_phone_number by lazy { Tag_sky_type_phone_number(_id + ".number") }
   // The id segment is "use_type", spelled with an underscore, unlike the class name useType.
   val  use_type : Tag_sky_type_phone_useType by lazy { Tag_sky_type_phone_useType(_id + ".use_type") }
   val  availability : Tag_sky_type_phone_availability by lazy { Tag_sky_type_phone_availability(_id + ".availability") }
}
