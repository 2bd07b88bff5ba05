/*
 * Extends Tag_sky_db_type_enum with five option tags, each created once on first access; each
 * option's id is this id plus a dot and the option name, so "p.availability" yields
 * "p.availability.days".
 */
package com.welravel.skynamespace

//
// availability
//
open class Tag_sky_type_phone_availability(_id: String)
:    Tag_sky_db_type_enum
(
   _id
)
{
   val  anytime : Tag_sky_type_phone_availability_anytime by lazy { Tag_sky_type_phone_availability_anytime(_id + ".anytime") }
   val  days : Tag_sky_type_phone_availability_days by lazy { Tag_sky_type_phone_availability_days(_id + ".days") }
   val  evenings : Tag_sky_type_phone_availability_evenings by lazy { Tag_sky_type_phone_availability_evenings(_id + ".evenings") }
   // The id segment is "office_hours", although the class is named officeHours.
   val  office_hours : Tag_sky_type_phone_availability_officeHours by lazy { Tag_sky_type_phone_availability_officeHours(_id + ".office_hours") }
   val  weekends : Tag_sky_type_phone_availability_weekends by lazy { Tag_sky_type_phone_availability_weekends(_id + ".weekends") }
}
